// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.cauldron.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class LayeredCauldronBlock extends AbstractCauldronBlock {
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_CAULDRON;
    /**
     * The precipitation type is not kept, whereas Minecraft stores it to decide which weather
     * fills the cauldron.
     */
    public LayeredCauldronBlock(Biome.Precipitation precipitation, CauldronInteraction.InteractionMap interactions, Properties properties) { super(properties, interactions); }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(LEVEL); }
}
