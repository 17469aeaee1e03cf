// Stand-in for Minecraft's BiomeSource: answers which biome lies at a quart cell.
package net.minecraft.world.level.biome;

public abstract class BiomeSource implements BiomeResolver {
}
