// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, registered under minecraft: ids.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;

public final class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().replaceable().noCollission().noLootTable().air())),
            STONE = register("stone", new Block(Properties.of().mapColor(MapColor.STONE).strength(1.5F, 6))),
            GRASS_BLOCK = register("grass_block", new Block(Properties.of().mapColor(MapColor.GRASS).strength(0.6F).sound(SoundType.GRASS))),
            DIRT = register("dirt", new Block(Properties.of().mapColor(MapColor.DIRT).strength(0.5F).sound(SoundType.GRAVEL))),
            BEDROCK = register("bedrock", new Block(Properties.of().strength(-1, 3600000).noLootTable())),
            WATER = register("water", new LiquidBlock(Fluids.WATER, Properties.of().mapColor(MapColor.WATER).replaceable().noCollission().strength(100).noLootTable().liquid())),
            DISPENSER = register("dispenser", new DispenserBlock(Properties.of().mapColor(MapColor.STONE).strength(3.5F))),
            SNOW = register("snow", new SnowLayerBlock(Properties.of().mapColor(MapColor.SNOW).replaceable().forceSolidOff().strength(0.1F).sound(SoundType.SNOW))),
            CARVED_PUMPKIN = register("carved_pumpkin", new CarvedPumpkinBlock(Properties.of().mapColor(MapColor.COLOR_ORANGE).strength(1).sound(SoundType.WOOD))),
            JACK_O_LANTERN = register("jack_o_lantern", new CarvedPumpkinBlock(Properties.of().mapColor(MapColor.COLOR_ORANGE).strength(1).sound(SoundType.WOOD).lightLevel(s -> 15))),
            CAULDRON = register("cauldron", new CauldronBlock(Properties.of().mapColor(MapColor.STONE).strength(2).noOcclusion())),
            LIGHT = register("light", new LightBlock(Properties.of().replaceable().strength(-1, 3600000.8F).noLootTable().noOcclusion().lightLevel(s -> s.getValue(LightBlock.LEVEL)))),
            SCULK = register("sculk", new SculkBlock(Properties.of().mapColor(MapColor.COLOR_BLACK).strength(0.2F).sound(SoundType.SCULK))),
            SCULK_VEIN = register("sculk_vein", new MultifaceBlock(Properties.of().mapColor(MapColor.COLOR_BLACK).noCollission().strength(0.2F).sound(SoundType.SCULK_VEIN))),
            SCULK_SENSOR = register("sculk_sensor", withFlags(Properties.of().mapColor(MapColor.COLOR_CYAN).strength(1.5F).sound(SoundType.SCULK_SENSOR), BlockStateProperties.WATERLOGGED)),
            SCULK_SHRIEKER = register("sculk_shrieker", withFlags(Properties.of().mapColor(MapColor.COLOR_BLACK).strength(3).sound(SoundType.SCULK_SHRIEKER), BlockStateProperties.CAN_SUMMON, BlockStateProperties.WATERLOGGED)),
            REINFORCED_DEEPSLATE = register("reinforced_deepslate", new Block(Properties.of().mapColor(MapColor.DEEPSLATE).sound(SoundType.DEEPSLATE).strength(55, 1200)));

    private static Block register(String id, Block block) { return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(id), block); }
    private static Block withFlags(Properties props, BooleanProperty... flags) {
        return new Block(props) {
            { BlockState s = defaultBlockState(); for (BooleanProperty p : flags) s = s.setValue(p, false); registerDefaultState(s); }
            @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(flags); }
        };
    }
}
