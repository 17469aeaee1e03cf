// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public abstract class WaterFluid extends FlowingFluid {
    public Fluid getFlowing() { return Fluids.FLOWING_WATER; }
    public Fluid getSource() { return Fluids.WATER; }
    public Item getBucket() { return Items.WATER_BUCKET; }
    public boolean isSame(Fluid fluid) { return fluid == Fluids.WATER || fluid == Fluids.FLOWING_WATER; }
    protected boolean canConvertToSource(Level level) { return level.getGameRules().getBoolean(GameRules.RULE_WATER_SOURCE_CONVERSION); }
    protected void beforeDestroyingBlock(LevelAccessor level, BlockPos pos, BlockState state) { Block.dropResources(state, level, pos, level.getBlockEntity(pos)); }
    public int getTickDelay(LevelReader level) { return 5; }
    protected boolean canBeReplacedWith(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction dir) { return dir == Direction.DOWN && !isSame(fluid); }
    protected BlockState createLegacyBlock(FluidState state) { return Blocks.WATER.defaultBlockState().setValue(LiquidBlock.LEVEL, getLegacyLevel(state)); }
    public static class Source extends WaterFluid {
        public boolean isSource(FluidState state) { return true; }
        public int getAmount(FluidState state) { return 8; }
    }
    public static class Flowing extends WaterFluid {
        protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> b) { super.createFluidStateDefinition(b); b.add(LEVEL); }
        public int getAmount(FluidState state) { return state.getValue(LEVEL); }
    }
}
