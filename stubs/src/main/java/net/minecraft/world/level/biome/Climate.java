// Stand-in for Minecraft's Climate: the climate sampler biome sources are asked with (no noise is sampled here).
package net.minecraft.world.level.biome;

public final class Climate {
    private Climate() {}
    public record Sampler(long seed) {}
}
