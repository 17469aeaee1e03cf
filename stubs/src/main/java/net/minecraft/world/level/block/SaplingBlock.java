// Stand-in for Minecraft's SaplingBlock: a sapling whose STAGE ripens on random ticks (the tree itself is not grown).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class SaplingBlock extends BushBlock {
    public static final IntegerProperty STAGE = BlockStateProperties.STAGE;
    protected final TreeGrower treeGrower;
    public SaplingBlock(TreeGrower grower, Properties properties) { super(properties); treeGrower = grower; registerDefaultState(stateDefinition.any().setValue(STAGE, 0)); }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(STAGE); }
    @Override protected void randomTick(BlockState s, ServerLevel level, BlockPos pos, RandomSource random) { if (s.getValue(STAGE) == 0 && random.nextInt(7) == 0) level.setBlock(pos, s.cycle(STAGE), UPDATE_NONE); }
}
