/*
 * Keeps a beam height for a sonorous deepslate block, recomputed from the block's mode and the
 * blocks above it on a 10-tick cadence. It also reports a colour taken from the block's current
 * sound.
 */
package evvomex.thesift.block.entity;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.block.SonorousDeepslateBlock;
import evvomex.thesift.portal.SonorousColors;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** A BEAM mode beam rises through blocks that do not occlude, measured every 10 ticks. */
public final class SonorousDeepslateBlockEntity extends BlockEntity {
    /**
     * The count of non-occluding blocks directly above, stopping below the world's build limit; it
     * is 0 outside BEAM mode.
     */
    private int beamHeight;

    public SonorousDeepslateBlockEntity(BlockPos pos, BlockState state) { super(ModBlocks.SONOROUS_DEEPSLATE_BLOCK_ENTITY, pos, state); }

    public int beamHeight() { return beamHeight; }

    /**
     * SOUND runs from 1 to 8 and selects a set of shades; the beam uses the entry at index 1.
     */
    public int color() { return SonorousColors.shades(getBlockState().getValue(SonorousDeepslateBlock.SOUND))[1]; }

    public void tick(Level level, BlockPos pos, BlockState state) {
        // Runs only on game times divisible by 10, so after a change the old height stays until
        // the next such tick.
        if (level.getGameTime() % 10L != 0L) return;
        int height = 0;
        // Worked example: with air at y+1 and y+2 and stone at y+3, the loop stops with a height
        // of 2. The build-height check stops the scan from reaching past the top of the world.
        if (state.getValue(SonorousDeepslateBlock.MODE) == SonorousDeepslateBlock.Mode.BEAM) {
            while (pos.getY() + height + 1 < level.getMaxBuildHeight() && !level.getBlockState(pos.above(height + 1)).canOcclude()) height++;
        }
        // Outside BEAM mode the height resets to 0, so switching the mode clears the beam within
        // 10 ticks.
        beamHeight = height;
    }
}
