// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public abstract class FlowingFluid extends Fluid {
    public static final BooleanProperty FALLING = BlockStateProperties.FALLING;
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_FLOWING;
    protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) { builder.add(FALLING); }
    public abstract Fluid getFlowing();
    public abstract Fluid getSource();
    protected abstract boolean canConvertToSource(Level level);
    protected abstract void beforeDestroyingBlock(LevelAccessor level, BlockPos pos, BlockState state);
    protected int getSlopeFindDistance(LevelReader level) { return 4; }
    protected int getDropOff(LevelReader level) { return 1; }
    public FluidState getFlowing(int amount, boolean falling) { return getFlowing().defaultFluidState().setValue(LEVEL, amount).setValue(FALLING, falling); }
    public FluidState getSource(boolean falling) { return getSource().defaultFluidState().setValue(FALLING, falling); }
    protected static int getLegacyLevel(FluidState state) { return state.isSource() ? 0 : 8 - Math.min(state.getAmount(), 8) + (state.getValue(FALLING) ? 8 : 0); }
    public float getHeight(FluidState state, BlockGetter level, BlockPos pos) { return isSame(level.getFluidState(pos.above()).getType()) ? 1 : state.getAmount() / 9F; }
    protected void tick(Level level, BlockPos pos, FluidState state) {
        // No follow-up tick is scheduled, unlike Minecraft.
        FluidState next = state.isSource() ? state : getNewLiquid(level, pos); if (next != state) level.setBlock(pos, next.createLegacyBlock(), Block.UPDATE_ALL);
        if (next.isEmpty()) return; boolean fell = flowInto(level, pos.below(), Direction.DOWN, getFlowing(8, true)); int amount = next.getValue(FALLING) ? 7 : next.getAmount() - getDropOff(level);
        // Spreads to all four sides alike; Minecraft favours sides leading down within
        // getSlopeFindDistance, which nothing here calls.
        if ((!fell || next.isSource()) && amount > 0) for (Direction d : Direction.Plane.HORIZONTAL) flowInto(level, pos.relative(d), d, getFlowing(amount, false));
    }
    private boolean flowInto(Level level, BlockPos to, Direction dir, FluidState in) {
        BlockState state = level.getBlockState(to); FluidState there = state.getFluidState();
        if (level.isOutsideBuildHeight(to) || !canHoldFluid(level, to, state, in.getType()) || !(there.isEmpty() || (isSame(there.getType()) ? !there.isSource() && there.getAmount() < in.getAmount() : there.canBeReplacedWith(level, to, in.getType(), dir)))) return false;
        if (!state.isAir() && there.isEmpty()) beforeDestroyingBlock(level, to, state);
        level.setBlock(to, in.createLegacyBlock(), Block.UPDATE_ALL); return true;
    }
    /**
     * Refuses every waterloggable block and checks fewer blocks than Minecraft, which lets liquid
     * containers take the fluid.
     */
    private boolean canHoldFluid(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid) { return !(state.getBlock() instanceof DoorBlock || state.getBlock() instanceof SignBlock) && !state.blocksMotion() && !state.hasProperty(BlockStateProperties.WATERLOGGED); }
    private FluidState getNewLiquid(Level level, BlockPos pos) {
        int max = 0, sources = 0; for (Direction d : Direction.Plane.HORIZONTAL) { FluidState n = level.getFluidState(pos.relative(d)); if (isSame(n.getType())) { if (n.isSource()) sources++; max = Math.max(max, n.getAmount()); } }
        FluidState below = level.getFluidState(pos.below()); if (sources >= 2 && canConvertToSource(level) && (level.getBlockState(pos.below()).blocksMotion() || isSame(below.getType()) && below.isSource())) return getSource(false);
        max -= getDropOff(level); return isSame(level.getFluidState(pos.above()).getType()) ? getFlowing(8, true) : max <= 0 ? Fluids.EMPTY.defaultFluidState() : getFlowing(max, false);
    }
}
