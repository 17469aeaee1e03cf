// Stand-in for Minecraft's BushBlock: a plant that needs a suitable floor and pops off without one.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BushBlock extends Block {
    protected BushBlock(Properties properties) { super(properties); }
    protected boolean mayPlaceOn(BlockState floor, BlockGetter level, BlockPos pos) { return floor.is(BlockTags.DIRT); }
    @Override protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return mayPlaceOn(level.getBlockState(pos.below()), level, pos.below()); }
    @Override protected BlockState updateShape(BlockState state, Direction dir, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos from) { return state.canSurvive(level, pos) ? state : Blocks.AIR.defaultBlockState(); }
}
