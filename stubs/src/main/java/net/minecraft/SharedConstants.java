// Stand-in for Minecraft.
package net.minecraft;

public final class SharedConstants {
    /**
     * Always reports the same fixed version name, while Minecraft reports the running game's
     * version.
     */
    public static WorldVersion getCurrentVersion() { return () -> "1.21.1"; }
}
