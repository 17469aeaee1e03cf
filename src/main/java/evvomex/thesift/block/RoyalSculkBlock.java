package evvomex.thesift.block;

import evvomex.thesift.entity.MonarchRitual;
import evvomex.thesift.fluid.IchorWaterlogging;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** Royal sculk, the pedestal of the Monarch altar (MonarchRitual). */
public final class RoyalSculkBlock extends Block {
    public RoyalSculkBlock(BlockBehaviour.Properties properties) { super(properties); }

    /** A new altar block may complete the column whose flower is 0 to 3 above it, new ichor the ring of a soul block beside it. */
    public static void onBlockChanged(ServerLevel level, BlockPos pos, BlockState previous, BlockState current) {
        boolean ichor = IchorWaterlogging.isIchor(current.getFluidState().getType());
        if (!ichor && !(current.is(ModBlocks.SCULKFLOWER) || current.is(ModBlocks.ROYAL_SCULK) || current.is(ModBlocks.SOULSHALE_TOTEM) || current.is(ModBlocks.SOUL_BLOCK))) return;
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                boolean column = dx == 0 && dz == 0;
                if (!column && !ichor) continue;
                for (int dy = column ? 0 : 3; dy <= 3; dy++) {
                    BlockPos flower = pos.offset(dx, dy, dz);
                    if (MonarchRitual.matches(level, flower)) {
                        MonarchRitual.trySummon(level, flower);
                        return;
                    }
                }
            }
        }
    }
}
