// Stand-in for Minecraft's BiomeResolver: picks the biome of a quart (4-block) cell.
package net.minecraft.world.level.biome;

import net.minecraft.core.*;

public interface BiomeResolver {
    Holder<Biome> getNoiseBiome(int qx, int qy, int qz, Climate.Sampler sampler);
}
