package evvomex.thesift.worldgen;

import evvomex.thesift.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/** The stone that seals the Sculker's Lair from the caves and fluids around it. */
public final class CorruptedSiftStone {
    private CorruptedSiftStone() {}

    /** By a hash of position and seed: six in ten siftslate, three cobbled siftslate, one soulshale. */
    public static BlockState at(BlockPos pos, long seed) {
        double roll = SiftTerrainShapeNoise.unit(seed ^ pos.asLong() * 0x632BE59BD9B4E019L);
        return (roll < 0.6D ? ModBlocks.SIFTSLATE : roll < 0.9D ? ModBlocks.COBBLED_SIFTSLATE : ModBlocks.SOULSHALE)
                .defaultBlockState();
    }
}
