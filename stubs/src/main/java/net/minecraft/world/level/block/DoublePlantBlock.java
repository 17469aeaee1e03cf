// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class DoublePlantBlock extends BushBlock {
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.DOUBLE_BLOCK_HALF;
    public DoublePlantBlock(Properties properties) { super(properties); registerDefaultState(stateDefinition.any().setValue(HALF, DoubleBlockHalf.LOWER)); }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(HALF); }
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return state.getValue(HALF) == DoubleBlockHalf.LOWER ? super.canSurvive(state, level, pos) : level.getBlockState(pos.below()).is(this); }
    protected BlockState updateShape(BlockState state, Direction dir, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos from) { boolean lower = state.getValue(HALF) == DoubleBlockHalf.LOWER; return dir == (lower ? Direction.UP : Direction.DOWN) && !neighbor.is(this) || lower && dir == Direction.DOWN && !state.canSurvive(level, pos) ? Blocks.AIR.defaultBlockState() : state; }
    /**
     * Here and in placeAt the upper half is set as given, whereas Minecraft copies waterlogging
     * from the target spot when the state has that property.
     */
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) { level.setBlock(pos.above(), state.setValue(HALF, DoubleBlockHalf.UPPER), UPDATE_ALL); }
    public static void placeAt(LevelAccessor level, BlockState state, BlockPos pos, int flags) { level.setBlock(pos, state.setValue(HALF, DoubleBlockHalf.LOWER), flags); level.setBlock(pos.above(), state.setValue(HALF, DoubleBlockHalf.UPPER), flags); }
}
