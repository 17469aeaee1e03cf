// Stand-in for Minecraft's SpawnGroupData: data shared.
package net.minecraft.world.entity;

public interface SpawnGroupData {}
