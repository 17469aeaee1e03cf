/*
 * Declares every block, block item and block entity type of the mod as static fields and queues
 * them with ModRegistration. Java runs static initializers top to bottom, so the order matters.
 * The wood types come first, then the blocks, then the items fetched from ITEMS, then the block
 * entity types, and last the cauldron interactions. block() registers a block together with a
 * BlockItem of the same name, while bare() registers the block alone. The helpers at the bottom
 * set strength and behavior shared by families of blocks, and the stairs, slab, fence and pane
 * helpers add an ICHORLOGGED state.
 */
package evvomex.thesift.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import evvomex.thesift.block.entity.*;
import evvomex.thesift.fluid.IchorWaterlogging;
import evvomex.thesift.platform.ModRegistration;

import static evvomex.thesift.fluid.IchorState.ICHORLOGGED;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

/** The mod's blocks, ids {@code the_sift:<lower-case name>}. */
public final class ModBlocks {
    /**
     * Holds the BlockItem made by block() for each block, so itemOf can fetch it. Blocks made with
     * bare() have no entry, and itemOf gives null for them.
     */
    private static final Map<Block, Item> ITEMS = new HashMap<>();
    /**
     * Both wood types must be declared above the Block fields: the doors, signs and buttons below
     * read them while they are being built, and would find null if these lines moved down.
     */
    private static final WoodType OVERGROWN_WILLOW_TYPE = woodType("overgrown_willow");
    private static final WoodType ASH_WILLOW_TYPE = woodType("ash_willow");
    /**
     * simple() gives a plain block of strength 1.5 with an item. block() wraps a given block and
     * adds an item. bare() adds no item.
     */
    public static final Block
        CORAL_SOIL = simple("coral_soil"),
        CORAL_GROWTH = simple("coral_growth"),
        BRIGHT_CORAL_GROWTH = simple("bright_coral_growth"),
        CORAL_BUSH = block("coral_bush", new CoralBushBlock(plant())),
        BRIGHT_CORAL_BUSH = block("bright_coral_bush", new CoralBushBlock(plant())),
        BLUE_SAUCER_BLOOM = block("blue_saucer_bloom", new SiftPlantBlock(plant())),
        SIFTSLATE = simple("siftslate"),
        COBBLED_SIFTSLATE = simple("cobbled_siftslate"),
        SIFTSLATE_GROWTH = simple("siftslate_growth"),
        SIFT_RUBBLE = simple("sift_rubble"),
        SIFTSLATE_COAL_ORE = simple("siftslate_coal_ore"),
        SIFTSLATE_DIAMOND_ORE = simple("siftslate_diamond_ore"),
        SIFTSLATE_EMERALD_ORE = simple("siftslate_emerald_ore"),
        SIFTSLATE_CHAROITE_ORE = simple("siftslate_charoite_ore"),
        SIFTSLATE_SIFTITE_ORE = simple("siftslate_siftite_ore"),
        SONOROUS_DEEPSLATE = block("sonorous_deepslate", new SonorousDeepslateBlock(props(3.0F))),
        SOULSHALE = simple("soulshale"),
        SOULSHALE_GROWTH = simple("soulshale_growth"),
        SOULSHALE_COAL_ORE = simple("soulshale_coal_ore"),
        SOULSHALE_DIAMOND_ORE = simple("soulshale_diamond_ore"),
        SOULSHALE_EMERALD_ORE = simple("soulshale_emerald_ore"),
        SOULSHALE_CHAROITE_ORE = simple("soulshale_charoite_ore"),
        SOULSHALE_SIFTITE_ORE = simple("soulshale_siftite_ore"),
        POLISHED_SOULSHALE = simple("polished_soulshale"),
        CHISELED_SOULSHALE = simple("chiseled_soulshale"),
        SOULSHALE_TOTEM = simple("soulshale_totem"),
        SOUL_BLOCK = simple("soul_block"),
        HEALTHY_SCULK = simple("healthy_sculk"),
        HEALTHY_SCULK_CARTILAGE = simple("healthy_sculk_cartilage"),
        HEALTHY_SCULK_PORES = simple("healthy_sculk_pores"),
        DRY_HEALTHY_SCULK = simple("dry_healthy_sculk"),
        DRY_HEALTHY_SCULK_GROWTH = simple("dry_healthy_sculk_growth"),
        HEALTHY_SCULK_CARTILAGE_SPROUT = block("healthy_sculk_cartilage_sprout", new HealthySculkCartilageSproutBlock(plant())),
        ROYAL_SCULK = block("royal_sculk", new RoyalSculkBlock(props(0.6F))),
        SCULKFLOWER = bare("sculkflower", new SiftPlantBlock(plant()) {
            // Besides what SiftPlantBlock accepts, the sculkflower may also stand on royal sculk.
            // ROYAL_SCULK is declared just above, so it is already set when this lambda-free check
            // runs later.
            @Override protected boolean mayPlaceOn(BlockState floor, BlockGetter level, BlockPos pos) { return floor.is(ROYAL_SCULK) || super.mayPlaceOn(floor, level, pos); }
        }),
        BLUBBY_BERRIES_BUSH = bare("blubby_berries_bush", new BlubbyBerriesBushBlock(plant())),
        ICHOR_GLASS = block("ichor_glass", new TransparentBlock(props(0.3F).noOcclusion())),
        ICHOR_GLASS_PANE = block("ichor_glass_pane", pane(props(0.3F).noOcclusion())),
        ICHOR_SNOW = block("ichor_snow", new SnowLayerBlock(props(0.1F))),
        ICHOR_CAULDRON = bare("ichor_cauldron", new IchorCauldronBlock(props(2.0F).noOcclusion().lightLevel(state -> 12))),
        SIFT_PORTAL = bare("sift_portal", new SiftPortalBlock(BlockBehaviour.Properties.of().noCollission().strength(-1.0F, 3600000.0F).lightLevel(state -> 11))),
        OVERGROWN_WILLOW_PLANKS = block("overgrown_willow_planks", new Block(wood())),
        OVERGROWN_WILLOW_LOG = pillar("overgrown_willow_log"),
        OVERGROWN_WILLOW_WOOD = pillar("overgrown_willow_wood"),
        STRIPPED_OVERGROWN_WILLOW_LOG = pillar("stripped_overgrown_willow_log"),
        STRIPPED_OVERGROWN_WILLOW_WOOD = pillar("stripped_overgrown_willow_wood"),
        OVERGROWN_WILLOW_STAIRS = block("overgrown_willow_stairs", stairs(OVERGROWN_WILLOW_PLANKS)),
        OVERGROWN_WILLOW_SLAB = block("overgrown_willow_slab", slab(wood())),
        OVERGROWN_WILLOW_FENCE = block("overgrown_willow_fence", fence(wood())),
        OVERGROWN_WILLOW_FENCE_GATE = block("overgrown_willow_fence_gate", new FenceGateBlock(OVERGROWN_WILLOW_TYPE, wood())),
        OVERGROWN_WILLOW_DOOR = block("overgrown_willow_door", new DoorBlock(OVERGROWN_WILLOW_TYPE.setType(), wood().noOcclusion())),
        OVERGROWN_WILLOW_TRAPDOOR = block("overgrown_willow_trapdoor", new TrapDoorBlock(OVERGROWN_WILLOW_TYPE.setType(), wood().noOcclusion())),
        OVERGROWN_WILLOW_PRESSURE_PLATE = block("overgrown_willow_pressure_plate", new PressurePlateBlock(OVERGROWN_WILLOW_TYPE.setType(), thin())),
        OVERGROWN_WILLOW_BUTTON = block("overgrown_willow_button", new ButtonBlock(OVERGROWN_WILLOW_TYPE.setType(), 30, thin())),
        OVERGROWN_WILLOW_SAPLING = block("overgrown_willow_sapling", new SaplingBlock(tree("overgrown_willow"), plant().randomTicks())),
        OVERGROWN_WILLOW_FOLIAGE = block("overgrown_willow_foliage", new LeavesBlock(props(0.2F).noOcclusion())),
        OVERGROWN_WILLOW_VINES = block("overgrown_willow_vines", new OvergrownWillowVinesBlock(plant().randomTicks())),
        OVERGROWN_WILLOW_SIGN = bare("overgrown_willow_sign", new StandingSignBlock(OVERGROWN_WILLOW_TYPE, thin())),
        OVERGROWN_WILLOW_WALL_SIGN = bare("overgrown_willow_wall_sign", new WallSignBlock(OVERGROWN_WILLOW_TYPE, thin())),
        OVERGROWN_WILLOW_HANGING_SIGN = bare("overgrown_willow_hanging_sign", new CeilingHangingSignBlock(OVERGROWN_WILLOW_TYPE, thin())),
        OVERGROWN_WILLOW_WALL_HANGING_SIGN = bare("overgrown_willow_wall_hanging_sign", new WallHangingSignBlock(OVERGROWN_WILLOW_TYPE, thin())),
        ASH_WILLOW_PLANKS = block("ash_willow_planks", new Block(wood())),
        ASH_WILLOW_LOG = pillar("ash_willow_log"),
        ASH_WILLOW_WOOD = pillar("ash_willow_wood"),
        STRIPPED_ASH_WILLOW_LOG = pillar("stripped_ash_willow_log"),
        STRIPPED_ASH_WILLOW_WOOD = pillar("stripped_ash_willow_wood"),
        ASH_WILLOW_STAIRS = block("ash_willow_stairs", stairs(ASH_WILLOW_PLANKS)),
        ASH_WILLOW_SLAB = block("ash_willow_slab", slab(wood())),
        ASH_WILLOW_FENCE = block("ash_willow_fence", fence(wood())),
        ASH_WILLOW_FENCE_GATE = block("ash_willow_fence_gate", new FenceGateBlock(ASH_WILLOW_TYPE, wood())),
        ASH_WILLOW_DOOR = block("ash_willow_door", new DoorBlock(ASH_WILLOW_TYPE.setType(), wood().noOcclusion())),
        ASH_WILLOW_TRAPDOOR = block("ash_willow_trapdoor", new TrapDoorBlock(ASH_WILLOW_TYPE.setType(), wood().noOcclusion())),
        ASH_WILLOW_PRESSURE_PLATE = block("ash_willow_pressure_plate", new PressurePlateBlock(ASH_WILLOW_TYPE.setType(), thin())),
        ASH_WILLOW_BUTTON = block("ash_willow_button", new ButtonBlock(ASH_WILLOW_TYPE.setType(), 30, thin())),
        ASH_WILLOW_SAPLING = block("ash_willow_sapling", new SaplingBlock(tree("ash_willow"), plant().randomTicks())),
        ASH_WILLOW_FOLIAGE = block("ash_willow_foliage", new LeavesBlock(props(0.2F).noOcclusion())),
        ASH_WILLOW_SIGN = bare("ash_willow_sign", new StandingSignBlock(ASH_WILLOW_TYPE, thin())),
        ASH_WILLOW_WALL_SIGN = bare("ash_willow_wall_sign", new WallSignBlock(ASH_WILLOW_TYPE, thin())),
        ASH_WILLOW_HANGING_SIGN = bare("ash_willow_hanging_sign", new CeilingHangingSignBlock(ASH_WILLOW_TYPE, thin())),
        ASH_WILLOW_WALL_HANGING_SIGN = bare("ash_willow_wall_hanging_sign", new WallHangingSignBlock(ASH_WILLOW_TYPE, thin()));
    /**
     * itemOf reads ITEMS, so these fields must follow the Block fields that fill it. A block not
     * made through block() would give null here.
     */
    public static final Item
        CHISELED_SOULSHALE_ITEM = itemOf(CHISELED_SOULSHALE),
        OVERGROWN_WILLOW_PLANKS_ITEM = itemOf(OVERGROWN_WILLOW_PLANKS),
        OVERGROWN_WILLOW_LOG_ITEM = itemOf(OVERGROWN_WILLOW_LOG),
        OVERGROWN_WILLOW_WOOD_ITEM = itemOf(OVERGROWN_WILLOW_WOOD),
        STRIPPED_OVERGROWN_WILLOW_LOG_ITEM = itemOf(STRIPPED_OVERGROWN_WILLOW_LOG),
        STRIPPED_OVERGROWN_WILLOW_WOOD_ITEM = itemOf(STRIPPED_OVERGROWN_WILLOW_WOOD),
        OVERGROWN_WILLOW_STAIRS_ITEM = itemOf(OVERGROWN_WILLOW_STAIRS),
        OVERGROWN_WILLOW_SLAB_ITEM = itemOf(OVERGROWN_WILLOW_SLAB),
        OVERGROWN_WILLOW_FENCE_ITEM = itemOf(OVERGROWN_WILLOW_FENCE),
        OVERGROWN_WILLOW_FENCE_GATE_ITEM = itemOf(OVERGROWN_WILLOW_FENCE_GATE),
        OVERGROWN_WILLOW_DOOR_ITEM = itemOf(OVERGROWN_WILLOW_DOOR),
        OVERGROWN_WILLOW_TRAPDOOR_ITEM = itemOf(OVERGROWN_WILLOW_TRAPDOOR),
        OVERGROWN_WILLOW_PRESSURE_PLATE_ITEM = itemOf(OVERGROWN_WILLOW_PRESSURE_PLATE),
        OVERGROWN_WILLOW_BUTTON_ITEM = itemOf(OVERGROWN_WILLOW_BUTTON),
        OVERGROWN_WILLOW_SAPLING_ITEM = itemOf(OVERGROWN_WILLOW_SAPLING),
        OVERGROWN_WILLOW_SIGN_ITEM = item("overgrown_willow_sign", new SignItem(sixteen(), OVERGROWN_WILLOW_SIGN, OVERGROWN_WILLOW_WALL_SIGN)),
        OVERGROWN_WILLOW_HANGING_SIGN_ITEM = item("overgrown_willow_hanging_sign", new HangingSignItem(OVERGROWN_WILLOW_HANGING_SIGN, OVERGROWN_WILLOW_WALL_HANGING_SIGN, sixteen())),
        ASH_WILLOW_PLANKS_ITEM = itemOf(ASH_WILLOW_PLANKS),
        ASH_WILLOW_LOG_ITEM = itemOf(ASH_WILLOW_LOG),
        ASH_WILLOW_WOOD_ITEM = itemOf(ASH_WILLOW_WOOD),
        STRIPPED_ASH_WILLOW_LOG_ITEM = itemOf(STRIPPED_ASH_WILLOW_LOG),
        STRIPPED_ASH_WILLOW_WOOD_ITEM = itemOf(STRIPPED_ASH_WILLOW_WOOD),
        ASH_WILLOW_STAIRS_ITEM = itemOf(ASH_WILLOW_STAIRS),
        ASH_WILLOW_SLAB_ITEM = itemOf(ASH_WILLOW_SLAB),
        ASH_WILLOW_FENCE_ITEM = itemOf(ASH_WILLOW_FENCE),
        ASH_WILLOW_FENCE_GATE_ITEM = itemOf(ASH_WILLOW_FENCE_GATE),
        ASH_WILLOW_DOOR_ITEM = itemOf(ASH_WILLOW_DOOR),
        ASH_WILLOW_TRAPDOOR_ITEM = itemOf(ASH_WILLOW_TRAPDOOR),
        ASH_WILLOW_PRESSURE_PLATE_ITEM = itemOf(ASH_WILLOW_PRESSURE_PLATE),
        ASH_WILLOW_BUTTON_ITEM = itemOf(ASH_WILLOW_BUTTON),
        ASH_WILLOW_SAPLING_ITEM = itemOf(ASH_WILLOW_SAPLING),
        ASH_WILLOW_SIGN_ITEM = item("ash_willow_sign", new SignItem(sixteen(), ASH_WILLOW_SIGN, ASH_WILLOW_WALL_SIGN)),
        ASH_WILLOW_HANGING_SIGN_ITEM = item("ash_willow_hanging_sign", new HangingSignItem(ASH_WILLOW_HANGING_SIGN, ASH_WILLOW_WALL_HANGING_SIGN, sixteen()));
    /**
     * Each block entity type is bound to its one block. build(null) passes no data fixer type.
     */
    public static final BlockEntityType<SiftPortalBlockEntity> SIFT_PORTAL_BLOCK_ENTITY = blockEntity("sift_portal", SiftPortalBlockEntity::new, SIFT_PORTAL);
    public static final BlockEntityType<SonorousDeepslateBlockEntity> SONOROUS_DEEPSLATE_BLOCK_ENTITY = blockEntity("sonorous_deepslate", SonorousDeepslateBlockEntity::new, SONOROUS_DEEPSLATE);
    public static final BlockEntityType<IchorCauldronBlockEntity> ICHOR_CAULDRON_BLOCK_ENTITY = blockEntity("ichor_cauldron", IchorCauldronBlockEntity::new, ICHOR_CAULDRON);

    static { IchorCauldronBlock.registerInteractions(); }

    private ModBlocks() {}

    /** Touching the class queues every entry above with ModRegistration. */
    public static void init() {
    }

    /**
     * Builds the_sift:<name>.
     */
    private static ResourceLocation id(String name) { return ResourceLocation.fromNamespaceAndPath("the_sift", name); }

    /** Registers the block and a BlockItem of the same id. */
    private static Block block(String name, Block block) {
        // The block is registered first, then a BlockItem of the same name that wraps it, and the
        // pair is stored in ITEMS.
        ITEMS.put(bare(name, block), item(name, new BlockItem(block, new Item.Properties())));
        return block;
    }

    /**
     * strength(1.5) sets both destroy time and explosion resistance to 1.5.
     */
    private static Block simple(String name) { return block(name, new Block(props(1.5F))); }
    private static Block pillar(String name) { return block(name, new RotatedPillarBlock(wood())); }
    private static Item itemOf(Block block) { return ITEMS.get(block); }
    /**
     * Registers only the block, under the_sift:<name>.
     */
    private static Block bare(String name, Block block) { return ModRegistration.register(BuiltInRegistries.BLOCK, name, block); }
    private static Item item(String name, Item item) { return ModRegistration.register(BuiltInRegistries.ITEM, name, item); }

    private static <T extends BlockEntity> BlockEntityType<T> blockEntity(String name, BlockEntityType.BlockEntitySupplier<T> factory, Block block) {
        return ModRegistration.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, name, BlockEntityType.Builder.of(factory, block).build(null));
    }

    /**
     * One value sets both destroy time and explosion resistance.
     */
    private static BlockBehaviour.Properties props(float strength) { return BlockBehaviour.Properties.of().strength(strength); }
    /**
     * Wood blocks use strength 2.0.
     */
    private static BlockBehaviour.Properties wood() { return props(2.0F); }
    /**
     * thin() is wood without collision, used for signs, buttons and pressure plates.
     */
    private static BlockBehaviour.Properties thin() { return wood().noCollission(); }
    /**
     * Plants have no collision and break instantly.
     */
    private static BlockBehaviour.Properties plant() { return BlockBehaviour.Properties.of().noCollission().instabreak(); }
    private static Item.Properties sixteen() { return new Item.Properties().stacksTo(16); }

    private static WoodType woodType(String name) {
        // The block set type and the wood type share one id string, such as the_sift:ash_willow.
        // Both are registered with vanilla so doors, signs and buttons can refer to them.
        return WoodType.register(new WoodType(id(name).toString(), BlockSetType.register(new BlockSetType(id(name).toString()))));
    }

    /** A sapling grows the configured feature {@code the_sift:<wood>}. */
    private static TreeGrower tree(String wood) {
        // Only the normal tree is set; the mega-tree and flowering variants are empty.
        // tree("ash_willow") grows the configured feature the_sift:ash_willow.
        return new TreeGrower(id(wood).toString(), Optional.empty(), Optional.of(ResourceKey.create(Registries.CONFIGURED_FEATURE, id(wood))), Optional.empty());
    }

    /** Placed into an ichor source, an ichorloggable block holds it. */
    private static BlockState placedInIchor(BlockState state, BlockPlaceContext context) {
        // For a BlockPlaceContext, getClickedPos is the position the block will occupy, so this
        // reads the fluid the block is placed into.
        var fluid = context.getLevel().getFluidState(context.getClickedPos());
        // Only an ichor source sets ICHORLOGGED; flowing ichor or any other fluid leaves it false.
        // A null state, meaning placement was refused, is passed through unchanged.
        return state == null ? null : IchorWaterlogging.setFluidlogged(state, IchorWaterlogging.isIchor(fluid.getType()) && fluid.isSource());
    }

    /**
     * Each helper below returns an anonymous subclass with the same ICHORLOGGED pattern. The block
     * state definition is built inside the superclass constructor, where the overridden
     * createBlockStateDefinition adds ICHORLOGGED. The instance initializer then runs after that
     * constructor and sets the default to false.
     */
    private static Block stairs(Block base) {
        return new StairBlock(base.defaultBlockState(), wood()) {
        { registerDefaultState(defaultBlockState().setValue(ICHORLOGGED, false)); }
        @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { super.createBlockStateDefinition(b.add(ICHORLOGGED)); }
        @Override public BlockState getStateForPlacement(BlockPlaceContext c) { return placedInIchor(super.getStateForPlacement(c), c); }
        };
    }

    /**
     * Same ICHORLOGGED pattern as stairs, applied to a slab.
     */
    private static Block slab(BlockBehaviour.Properties properties) {
        return new SlabBlock(properties) {
        { registerDefaultState(defaultBlockState().setValue(ICHORLOGGED, false)); }
        @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { super.createBlockStateDefinition(b.add(ICHORLOGGED)); }
        @Override public BlockState getStateForPlacement(BlockPlaceContext c) { return placedInIchor(super.getStateForPlacement(c), c); }
        };
    }

    /**
     * Same ICHORLOGGED pattern as stairs, applied to a fence.
     */
    private static Block fence(BlockBehaviour.Properties properties) {
        return new FenceBlock(properties) {
        { registerDefaultState(defaultBlockState().setValue(ICHORLOGGED, false)); }
        @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { super.createBlockStateDefinition(b.add(ICHORLOGGED)); }
        @Override public BlockState getStateForPlacement(BlockPlaceContext c) { return placedInIchor(super.getStateForPlacement(c), c); }
        };
    }

    /**
     * Panes are IronBarsBlock subclasses with the same ICHORLOGGED pattern as stairs.
     */
    private static Block pane(BlockBehaviour.Properties properties) {
        return new IronBarsBlock(properties) {
        { registerDefaultState(defaultBlockState().setValue(ICHORLOGGED, false)); }
        @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { super.createBlockStateDefinition(b.add(ICHORLOGGED)); }
        @Override public BlockState getStateForPlacement(BlockPlaceContext c) { return placedInIchor(super.getStateForPlacement(c), c); }
        };
    }
}
