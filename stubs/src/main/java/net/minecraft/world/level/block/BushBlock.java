// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public abstract class BushBlock extends Block {
    protected BushBlock(Properties properties) { super(properties); }
    /**
     * Accepts only the dirt tag; Minecraft's bush also accepts farmland.
     */
    protected boolean mayPlaceOn(BlockState floor, BlockGetter level, BlockPos pos) { return floor.is(BlockTags.DIRT); }
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return mayPlaceOn(level.getBlockState(pos.below()), level, pos.below()); }
    protected BlockState updateShape(BlockState state, Direction dir, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos from) { return state.canSurvive(level, pos) ? state : Blocks.AIR.defaultBlockState(); }
}
