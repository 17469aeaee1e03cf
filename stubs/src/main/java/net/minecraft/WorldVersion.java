// Stand-in for Minecraft's WorldVersion: the game version's name.
package net.minecraft;

public interface WorldVersion {
    String getName();
}
