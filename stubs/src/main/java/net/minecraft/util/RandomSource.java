// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() { return new Simple(new Random()); }
    static RandomSource create(long seed) { return new Simple(new Random(seed)); }
    Random random();
    default int nextInt(int bound) { return random().nextInt(bound); }
    default boolean nextBoolean() { return random().nextBoolean(); }
    default float nextFloat() { return random().nextFloat(); }
    default double nextDouble() { return random().nextDouble(); }
    default double nextGaussian() { return random().nextGaussian(); }
    record Simple(Random random) implements RandomSource {}
}
