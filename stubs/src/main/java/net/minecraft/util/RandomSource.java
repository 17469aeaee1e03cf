// Stand-in for Minecraft's RandomSource: random numbers, backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() { return new Simple(new Random()); }
    static RandomSource create(long seed) { return new Simple(new Random(seed)); }

    Random random();
    default void setSeed(long seed) { random().setSeed(seed); }
    default int nextInt() { return random().nextInt(); }
    default int nextInt(int bound) { return random().nextInt(bound); }
    default int nextInt(int origin, int bound) { return origin >= bound ? origin : origin + nextInt(bound - origin); }
    default long nextLong() { return random().nextLong(); }
    default boolean nextBoolean() { return random().nextBoolean(); }
    default float nextFloat() { return random().nextFloat(); }
    default double nextDouble() { return random().nextDouble(); }
    default double nextGaussian() { return random().nextGaussian(); }

    record Simple(Random random) implements RandomSource {}
}
