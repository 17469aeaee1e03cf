// Stand-in for Minecraft's FlowingFluid: a fluid that falls, spreads sideways losing its drop-off per block, and renews between sources.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.*;

public abstract class FlowingFluid extends Fluid {
    public static final BooleanProperty FALLING = BlockStateProperties.FALLING;
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_FLOWING;

    @Override protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) { builder.add(FALLING); }
    public abstract Fluid getFlowing();
    public abstract Fluid getSource();
    protected abstract boolean canConvertToSource(Level level);
    protected abstract void beforeDestroyingBlock(LevelAccessor level, BlockPos pos, BlockState state);
    protected abstract int getSlopeFindDistance(LevelReader level);
    protected abstract int getDropOff(LevelReader level);
    public FluidState getFlowing(int amount, boolean falling) { return getFlowing().defaultFluidState().setValue(LEVEL, amount).setValue(FALLING, falling); }
    public FluidState getSource(boolean falling) { return getSource().defaultFluidState().setValue(FALLING, falling); }
    protected static int getLegacyLevel(FluidState state) { return state.isSource() ? 0 : 8 - Math.min(state.getAmount(), 8) + (state.getValue(FALLING) ? 8 : 0); }
    @Override public float getOwnHeight(FluidState state) { return state.getAmount() / 9.0F; }
    @Override public float getHeight(FluidState state, BlockGetter level, BlockPos pos) { return isSame(level.getFluidState(pos.above()).getType()) ? 1 : state.getOwnHeight(); }
    @Override public VoxelShape getShape(FluidState state, BlockGetter level, BlockPos pos) { return Shapes.box(0, 0, 0, 1, getHeight(state, level, pos), 1); }
    @Override protected Vec3 getFlow(BlockGetter level, BlockPos pos, FluidState state) {
        Vec3 flow = Vec3.ZERO;
        for (Direction d : Direction.Plane.HORIZONTAL) {
            FluidState n = level.getFluidState(pos.relative(d));
            if (n.isEmpty() ? !level.getBlockState(pos.relative(d)).blocksMotion() : isSame(n.getType()))
                flow = flow.add(d.getStepX() * (state.getOwnHeight() - n.getOwnHeight()), 0, d.getStepZ() * (state.getOwnHeight() - n.getOwnHeight()));
        }
        return flow.normalize();
    }
    @Override protected void tick(Level level, BlockPos pos, FluidState state) {
        if (!state.isSource()) {
            FluidState next = getNewLiquid(level, pos, level.getBlockState(pos));
            if (next.isEmpty()) { level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL); return; }
            if (next != state) { state = next; level.setBlock(pos, next.createLegacyBlock(), Block.UPDATE_ALL); }
        }
        spread(level, pos, state);
    }
    protected void spread(Level level, BlockPos pos, FluidState state) {
        FluidState down = getFlowing(8, true);
        boolean fell = canSpreadTo(level, pos.below(), Direction.DOWN, down);
        if (fell) spreadTo(level, pos.below(), level.getBlockState(pos.below()), Direction.DOWN, down);
        int amount = state.getValue(FALLING) ? 7 : state.getAmount() - getDropOff(level);
        if (fell && !state.isSource() || amount <= 0) return;
        for (Direction d : Direction.Plane.HORIZONTAL) if (canSpreadTo(level, pos.relative(d), d, getFlowing(amount, false))) spreadTo(level, pos.relative(d), level.getBlockState(pos.relative(d)), d, getFlowing(amount, false));
    }
    private boolean canSpreadTo(Level level, BlockPos to, Direction dir, FluidState in) {
        BlockState state = level.getBlockState(to);
        FluidState there = state.getFluidState();
        if (level.isOutsideBuildHeight(to) || !canHoldFluid(level, to, state, in.getType())) return false;
        return there.isEmpty() || (isSame(there.getType()) ? !there.isSource() && there.getAmount() < in.getAmount() : there.canBeReplacedWith(level, to, in.getType(), dir));
    }
    protected void spreadTo(LevelAccessor level, BlockPos pos, BlockState state, Direction dir, FluidState fluid) {
        if (!state.isAir() && state.getFluidState().isEmpty()) beforeDestroyingBlock(level, pos, state);
        level.setBlock(pos, fluid.createLegacyBlock(), Block.UPDATE_ALL);
    }
    private boolean canHoldFluid(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid) { return !(state.getBlock() instanceof DoorBlock || state.getBlock() instanceof SignBlock) && !state.blocksMotion(); }
    protected FluidState getNewLiquid(Level level, BlockPos pos, BlockState state) {
        int max = 0, sources = 0;
        for (Direction d : Direction.Plane.HORIZONTAL) {
            FluidState n = level.getFluidState(pos.relative(d));
            if (isSame(n.getType())) { if (n.isSource()) sources++; max = Math.max(max, n.getAmount()); }
        }
        FluidState below = level.getFluidState(pos.below());
        if (sources >= 2 && canConvertToSource(level) && (level.getBlockState(pos.below()).isSolid() || isSame(below.getType()) && below.isSource())) return getSource(false);
        if (isSame(level.getFluidState(pos.above()).getType())) return getFlowing(8, true);
        return max - getDropOff(level) <= 0 ? Fluids.EMPTY.defaultFluidState() : getFlowing(max - getDropOff(level), false);
    }
}
