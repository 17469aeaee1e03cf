// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.biome.*;

/**
 * Concrete and holding only a biome source, where Minecraft's generator is abstract.
 */
public class ChunkGenerator {
    protected final BiomeSource biomeSource;
    public ChunkGenerator(BiomeSource biomeSource) { this.biomeSource = biomeSource; }
    public BiomeSource getBiomeSource() { return biomeSource; }
}
