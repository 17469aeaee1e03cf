/*
 * Finds a column's surface from the OCEAN_FLOOR heightmap, then gives the biome just below it and
 * a depth eight blocks under it that marks where surface rock ends.
 */
package evvomex.thesift.worldgen;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;

/** Tells a column's surface from the caves beneath it. */
public final class SiftCaveHabitat {
    private static final int SURFACE_ROCK_DEPTH = 8;

    private SiftCaveHabitat() {}

    public static Holder<Biome> surfaceBiome(WorldGenLevel level, int x, int z) {
        // Samples one block under the heightmap top, clamped to the minimum build height so an
        // empty column still gives a valid position.
        return level.getBiome(new BlockPos(x, Math.max(level.getMinBuildHeight(), surfaceHeight(level, x, z) - 1), z));
    }

    public static int surfaceRockBottom(WorldGenLevel level, int x, int z) { return surfaceHeight(level, x, z) - SURFACE_ROCK_DEPTH; }

    private static int surfaceHeight(WorldGenLevel level, int x, int z) { return level.getHeight(Heightmap.Types.OCEAN_FLOOR, x, z); }
}
