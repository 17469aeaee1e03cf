// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;

public class SnowLayerBlock extends Block {
    public static final IntegerProperty LAYERS = BlockStateProperties.LAYERS;
    public SnowLayerBlock(Properties properties) { super(properties); }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(LAYERS); }
    /**
     * Also serves as the collision shape; Minecraft's collides one layer lower.
     */
    protected VoxelShape getShape(BlockState s, BlockGetter level, BlockPos pos, CollisionContext ctx) { return box(0, 0, 0, 16, s.getValue(LAYERS) * 2, 16); }
    /**
     * Skips Minecraft's block-tag checks for what snow may rest on.
     */
    protected boolean canSurvive(BlockState s, LevelReader level, BlockPos pos) { BlockState below = level.getBlockState(pos.below()); return below.getBlock() instanceof SnowLayerBlock ? below.getValue(LAYERS) == 8 : below.isFaceSturdy(level, pos.below(), Direction.UP); }
    protected BlockState updateShape(BlockState s, Direction dir, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos from) { return s.canSurvive(level, pos) ? s : Blocks.AIR.defaultBlockState(); }
}
