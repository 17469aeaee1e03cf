// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

public abstract class BiomeSource implements BiomeResolver {
}
