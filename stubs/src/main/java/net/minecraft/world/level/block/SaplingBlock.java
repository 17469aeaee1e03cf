// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.grower.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class SaplingBlock extends BushBlock {
    public static final IntegerProperty STAGE = BlockStateProperties.STAGE;
    protected final TreeGrower treeGrower;
    public SaplingBlock(TreeGrower grower, Properties properties) { super(properties); treeGrower = grower; }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(STAGE); }
    /**
     * No light check, and stage 1 never grows a tree, unlike Minecraft.
     */
    protected void randomTick(BlockState s, ServerLevel level, BlockPos pos, RandomSource random) { if (s.getValue(STAGE) == 0 && random.nextInt(7) == 0) level.setBlock(pos, s.cycle(STAGE), UPDATE_NONE); }
}
