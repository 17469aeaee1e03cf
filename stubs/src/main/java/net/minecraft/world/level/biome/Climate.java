// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

public final class Climate {
    public record Sampler(long seed) {}
}
