// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen;

import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.level.biome.*;

public record RandomState(long seed) {
    public static RandomState create(long seed) { return new RandomState(seed); }
    public Climate.Sampler sampler() { return new Climate.Sampler(seed); }
    /**
     * This mixing is its own, so rolls differ from Minecraft's for the same seed.
     */
    public PositionalRandomFactory getOrCreateRandomFactory(ResourceLocation id) { long base = seed ^ id.toString().hashCode() * 0x9E3779B97F4A7C15L; return (x, y, z) -> RandomSource.create(base ^ (x * 3129871L ^ z * 116129781L ^ y) * 0x5DEECE66DL); }
}
