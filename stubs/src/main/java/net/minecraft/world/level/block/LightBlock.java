// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;

public class LightBlock extends Block {
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL;
    public LightBlock(Properties properties) { super(properties); registerDefaultState(stateDefinition.any().setValue(LEVEL, 15).setValue(BlockStateProperties.WATERLOGGED, false)); }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(LEVEL, BlockStateProperties.WATERLOGGED); }
    /**
     * Always empty here, while Minecraft gives a full block to a player holding a light item.
     */
    protected VoxelShape getShape(BlockState s, BlockGetter level, BlockPos pos, CollisionContext ctx) { return Shapes.empty(); }
}
