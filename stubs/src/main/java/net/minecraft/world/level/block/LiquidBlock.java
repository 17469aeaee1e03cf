// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.shapes.*;

public class LiquidBlock extends Block {
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL;
    protected final FlowingFluid fluid;
    public LiquidBlock(FlowingFluid fluid, Properties properties) { super(properties); this.fluid = fluid; }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(LEVEL); }
    protected FluidState getFluidState(BlockState s) { int l = s.getValue(LEVEL); return l == 0 ? fluid.getSource(false) : l >= 8 ? fluid.getFlowing(8, true) : fluid.getFlowing(8 - l, false); }
    protected VoxelShape getShape(BlockState s, BlockGetter level, BlockPos pos, CollisionContext ctx) { return Shapes.empty(); }
    /**
     * Only schedules a fluid tick; Minecraft first checks for lava meeting water and may turn the
     * block into obsidian, cobblestone or basalt instead.
     */
    protected void onPlace(BlockState s, Level level, BlockPos pos, BlockState old, boolean moved) { level.scheduleTick(pos, s.getFluidState().getType(), fluid.getTickDelay(level)); }
    protected void neighborChanged(BlockState s, Level level, BlockPos pos, Block block, BlockPos from, boolean moved) { onPlace(s, level, pos, s, moved); }
    protected BlockState updateShape(BlockState s, Direction dir, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos from) { level.scheduleTick(pos, s.getFluidState().getType(), fluid.getTickDelay(level)); return s; }
}
