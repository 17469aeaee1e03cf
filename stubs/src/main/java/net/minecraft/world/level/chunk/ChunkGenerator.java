// Stand-in for Minecraft's ChunkGenerator: supplies the biome source (no terrain is generated; chunks start as air).
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.biome.BiomeSource;

public class ChunkGenerator {
    protected final BiomeSource biomeSource;
    public ChunkGenerator(BiomeSource biomeSource) { this.biomeSource = biomeSource; }
    public BiomeSource getBiomeSource() { return biomeSource; }
}
