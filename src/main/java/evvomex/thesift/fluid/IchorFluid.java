/*
 * Defines ichor as a flowing fluid in two variants: Source, always a full amount of 8, and
 * Flowing, which keeps its amount in the LEVEL property. Both variants lead through ModFluids to
 * the same fluid, bucket, type and block, and the flow settings are fixed for every level. Ichor
 * can form new sources, looks 4 blocks for a slope, updates every 5 ticks, and is replaced only by
 * a different fluid flowing down into it.
 */
package evvomex.thesift.fluid;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.fluids.FluidType;

/** Ichor flows as water does. */
public abstract class IchorFluid extends FlowingFluid {
    @Override public Fluid getFlowing() { return ModFluids.FLOWING_ICHOR; }
    @Override public Fluid getSource() { return ModFluids.ICHOR; }
    @Override public Item getBucket() { return ModFluids.ICHOR_BUCKET; }
    @Override public FluidType getFluidType() { return ModFluids.ICHOR_TYPE; }
    /**
     * Every ichor subclass counts as the same fluid, so source and flowing ichor merge.
     */
    @Override public boolean isSame(Fluid fluid) { return fluid instanceof IchorFluid; }
    @Override protected boolean canConvertToSource(Level level) { return true; }
    @Override protected int getSlopeFindDistance(LevelReader level) { return 4; }
    /**
     * Each sideways step loses 1, so from a source of 8 the flow reaches 7 blocks out.
     */
    @Override protected int getDropOff(LevelReader level) { return 1; }
    @Override public int getTickDelay(LevelReader level) { return 5; }
    @Override protected float getExplosionResistance() { return 100.0F; }

    @Override
    protected void beforeDestroyingBlock(LevelAccessor level, BlockPos pos, BlockState state) {
        // Drops the displaced block's items, passing its block entity along when it has one.
        Block.dropResources(state, level, pos, state.hasBlockEntity() ? level.getBlockEntity(pos) : null);
    }

    /** Only other fluids flowing down may replace ichor. */
    @Override
    protected boolean canBeReplacedWith(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction direction) {
        // Returns false for sideways and upward flows, and for ichor itself.
        return direction == Direction.DOWN && !isSame(fluid);
    }

    @Override
    protected BlockState createLegacyBlock(FluidState state) {
        // getLegacyLevel turns the fluid amount into the block's level value; for example, a
        // flowing amount of 7 becomes block level 1.
        return ModFluids.ICHOR_BLOCK.defaultBlockState().setValue(LiquidBlock.LEVEL, getLegacyLevel(state));
    }

    public static final class Source extends IchorFluid {
        @Override public boolean isSource(FluidState state) { return true; }
        @Override public int getAmount(FluidState state) { return 8; }
    }

    public static final class Flowing extends IchorFluid {
        @Override
        protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
            super.createFluidStateDefinition(builder);
            // Flowing states gain the LEVEL property on top of the parent's; Source has no such
            // property and reports a fixed 8.
            builder.add(LEVEL);
        }

        @Override public boolean isSource(FluidState state) { return false; }
        @Override public int getAmount(FluidState state) { return state.getValue(LEVEL); }
    }
}
