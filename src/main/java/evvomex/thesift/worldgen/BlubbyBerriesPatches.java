/*
 * Decides whether a two-block blubby berry bush goes above a ground position. It combines two
 * seed-derived noise bands with ground, air, camp and write checks, then makes a final random
 * roll. A spot qualifies only where both the X noise and the Z noise reach the threshold, so
 * bushes cluster where the two bands cross.
 */
package evvomex.thesift.worldgen;

import evvomex.thesift.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoublePlantBlock;

/** Blubby berry bushes grow in patches. */
public final class BlubbyBerriesPatches {
    /**
     * The noise runs over -1..1, so 0.55 keeps only the top part of each band.
     */
    private static final double PATCH_THRESHOLD = 0.55D;
    /**
     * Chance that a spot passing every other test gets a bush.
     */
    private static final float DENSITY = 0.25F;

    private BlubbyBerriesPatches() {}

    /** Grows a bush on natural ground in a patch, into free air outside the camp. */
    public static boolean tryPlace(WorldGenLevel level, RandomSource random, BlockPos ground, SiftCampProtection camp) {
        BlockPos lower = ground.above();
        BlockPos upper = lower.above();
        long seed = level.getSeed();
        // The two noises use different seed mixes, so the axes vary independently. Because ||
        // short-circuits, the random roll is drawn only once every other check has passed.
        if (SiftTerrainShapeNoise.noise(seed ^ 0x5B1BB7L, lower.getX(), 11.0D) < PATCH_THRESHOLD
                || SiftTerrainShapeNoise.noise(seed ^ 0x5B1BB8L, lower.getZ(), 11.0D) < PATCH_THRESHOLD
                || !SiftLandmarkTerrain.isGround(level.getBlockState(ground))
                || !level.getBlockState(lower).isAir() || !level.getBlockState(upper).isAir()
                || camp.contains(lower) || camp.contains(upper)
                || !level.ensureCanWrite(lower) || !level.ensureCanWrite(upper)
                || random.nextFloat() >= DENSITY) {
            return false;
        }
        // placeAt writes both halves of the double plant from lower upward, which is why both
        // lower and upper must be air, writable and outside the camp.
        DoublePlantBlock.placeAt(level, ModBlocks.BLUBBY_BERRIES_BUSH.defaultBlockState(), lower, Block.UPDATE_CLIENTS);
        return true;
    }
}
