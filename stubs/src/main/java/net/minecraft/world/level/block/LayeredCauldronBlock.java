// Stand-in for Minecraft's LayeredCauldronBlock: a cauldron holding 1..3 levels of a liquid.
package net.minecraft.world.level.block;

import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class LayeredCauldronBlock extends AbstractCauldronBlock {
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_CAULDRON;
    public LayeredCauldronBlock(Biome.Precipitation precipitation, CauldronInteraction.InteractionMap interactions, Properties properties) { super(properties, interactions); registerDefaultState(stateDefinition.any().setValue(LEVEL, 1)); }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(LEVEL); }
    @Override public boolean isFull(BlockState state) { return state.getValue(LEVEL) == 3; }
}
