// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

import net.minecraft.core.*;

public interface BiomeResolver {
    Holder<Biome> getNoiseBiome(int qx, int qy, int qz, Climate.Sampler sampler);
}
