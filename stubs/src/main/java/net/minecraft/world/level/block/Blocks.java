// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public final class Blocks {
    /**
     * Grass block is a plain Block here, lacking the snowy property of Minecraft's grass block.
     */
    public static final Block AIR = register("air", new Block(Properties.of().replaceable().noCollission().noLootTable().air())), STONE = block("stone"),
            GRASS_BLOCK = block("grass_block"), DIRT = block("dirt"), BEDROCK = register("bedrock", new Block(Properties.of().noLootTable())),
            WATER = register("water", new LiquidBlock(Fluids.WATER, Properties.of().replaceable().noCollission().noLootTable())),
            DISPENSER = register("dispenser", new DispenserBlock(Properties.of())), SNOW = register("snow", new SnowLayerBlock(Properties.of().replaceable())), CARVED_PUMPKIN = register("carved_pumpkin", new CarvedPumpkinBlock(Properties.of())),
            JACK_O_LANTERN = register("jack_o_lantern", new CarvedPumpkinBlock(Properties.of().lightLevel(s -> 15))), CAULDRON = register("cauldron", new CauldronBlock(Properties.of().noOcclusion())),
            LIGHT = register("light", new LightBlock(Properties.of().replaceable().noLootTable().noOcclusion().lightLevel(s -> s.getValue(LightBlock.LEVEL)))),
            SCULK = register("sculk", new SculkBlock(Properties.of())), SCULK_VEIN = register("sculk_vein", new MultifaceBlock(Properties.of().noCollission())), SCULK_SENSOR = register("sculk_sensor", withFlags(Properties.of(), WATERLOGGED)),
            SCULK_SHRIEKER = register("sculk_shrieker", withFlags(Properties.of(), CAN_SUMMON, WATERLOGGED)), REINFORCED_DEEPSLATE = block("reinforced_deepslate");
    private static Block register(String id, Block block) { return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(id), block); }
    private static Block block(String id) { return register(id, new Block(Properties.of())); }
    /**
     * Adds only the listed flags, all false, whereas Minecraft's sculk sensor and shrieker also
     * have properties such as phase, power and shrieking.
     */
    private static Block withFlags(Properties props, BooleanProperty... flags) { return new Block(props) {
        { BlockState s = defaultBlockState(); for (BooleanProperty p : flags) s = s.setValue(p, false); registerDefaultState(s); }
        protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(flags); } }; }
}
