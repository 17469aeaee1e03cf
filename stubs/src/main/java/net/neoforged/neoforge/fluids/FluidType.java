// Stand-in for NeoForge.
package net.neoforged.neoforge.fluids;

public class FluidType {
    /**
     * Ignores all properties, unlike NeoForge.
     */
    public FluidType(Properties properties) {}
    public static final class Properties { public static Properties create() { return new Properties(); } public Properties lightLevel(int lightLevel) { return this; } }
}
