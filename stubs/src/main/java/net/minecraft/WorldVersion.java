// Stand-in for Minecraft.
package net.minecraft;

public interface WorldVersion {
    String getName();
}
