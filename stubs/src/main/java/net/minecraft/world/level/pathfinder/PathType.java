// Stand-in for Minecraft.
package net.minecraft.world.level.pathfinder;

public enum PathType { WATER, WATER_BORDER, LAVA }
