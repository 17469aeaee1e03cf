// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

import net.minecraft.core.*;

public class FixedBiomeSource extends BiomeSource {
    private final Holder<Biome> biome;
    public FixedBiomeSource(Holder<Biome> biome) { this.biome = biome; }
    public Holder<Biome> getNoiseBiome(int qx, int qy, int qz, Climate.Sampler sampler) { return biome; }
}
