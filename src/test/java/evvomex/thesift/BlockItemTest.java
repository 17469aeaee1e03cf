/*
 * Checks block and item behaviour against one running game: fuel times, dispenser actions, which
 * floors keep plants alive, the monarch elytra lift, ichorlogging and ichor flow, ichor snowfall
 * and sculkflower seeds. Every test builds its own blocks at its own coordinates near x 4000 in
 * the overworld or the Sift, so tests do not share terrain. The game boots once before any test
 * and persists between them. After each test, entities left in that region are discarded and the
 * shared player's main hand is emptied. The helpers `dispense` and `snow` each run one small
 * scenario and return the single value a test asserts on.
 */
package evvomex.thesift;

import static evvomex.thesift.Game.*;
import static evvomex.thesift.block.ModBlocks.*;
import static evvomex.thesift.fluid.IchorState.ICHORLOGGED;
import static org.junit.jupiter.api.Assertions.*;

import evvomex.thesift.entity.ModEntities;
import evvomex.thesift.fluid.ModFluids;
import evvomex.thesift.item.ModFuels;
import evvomex.thesift.item.ModItems;
import evvomex.thesift.item.MonarchFlight;
import evvomex.thesift.world.TheSiftDimension;

import fuzs.diagonalblocks.api.v2.impl.DiagonalBlockTypeImpl;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;

class BlockItemTest {
    /**
     * Used as the floor, as walls and as the block set above each plant.
     */
    static final BlockState STONE = Blocks.STONE.defaultBlockState();

    /**
     * Calling `server()` forces the shared fixture's static boot before the first test runs.
     */
    @BeforeAll
    static void boot() { server(); }

    @AfterEach
    void restore() {
        // The box spans x 4000 to 5000 in both levels, which covers every position used here.
        // Players are kept because the same player serves every test.
        for (ServerLevel l : new ServerLevel[] {overworld(), sift()})
            l.getEntitiesOfClass(Entity.class, new AABB(4000, -100, -500, 5000, 400, 500), e -> !(e instanceof Player)).forEach(Entity::discard);
        // Clears the main hand so leftover seeds cannot change later interaction tests.
        player().setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
    }

    static ServerLevel w() { return overworld(); }
    static BlockPos at(int x, int y, int z) { return new BlockPos(x, y, z); }
    /**
     * Smelting burn time of a fresh one-item stack. A result of 0 means the item is not a fuel.
     */
    static int burn(Item item) { return new ItemStack(item).getBurnTime(RecipeType.SMELTING); }
    /**
     * Returns the first entity of the type within 4 blocks of the block's box. If none is found,
     * `get(0)` throws and the test fails.
     */
    static <T extends Entity> T near(Class<T> type, BlockPos p) { return w().getEntitiesOfClass(type, new AABB(p).inflate(4)).get(0); }

    @Test
    void willowWoodBurnsAsLongAsItsOakCounterpartAndOtherItemsKeepTheirTime() {
        // Each entry pairs a willow item with its oak item, and the two must burn equally long.
        // The failure message names the willow item.
        ModFuels.counterparts().forEach((willow, oak) -> assertEquals(burn(oak), burn(willow), willow.toString()));
        // 300 ticks is the vanilla time for oak planks and shows that non-willow fuels are
        // unchanged. The chiseled soulshale item must not burn at all.
        assertEquals(300, burn(Items.OAK_PLANKS));
        assertEquals(0, burn(CHISELED_SOULSHALE_ITEM));
    }

    /**
     * Places a dispenser facing east and loads one item into slot 0. It schedules a block tick one
     * tick ahead and runs two ticks so the dispenser fires once. Whatever it produces appears one
     * block east, at `d.east()`. The return value is what remains in slot 0: empty after a
     * projectile is fired, or an empty bucket after a fluid bucket is emptied.
     */
    static ItemStack dispense(Item item, BlockPos d) {
        set(w(), d, Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, Direction.EAST));
        DispenserBlockEntity be = (DispenserBlockEntity) w().getBlockEntity(d);
        be.setItem(0, new ItemStack(item));
        w().scheduleTick(d, Blocks.DISPENSER, 1);
        tick(2);
        return be.getItem(0);
    }

    @Test
    void dispensersFireDroolAndIchorSnowballsAndEmptyTheIchorBucket() {
        // Firing drool leaves the slot empty, and a pollinator projectile appears in front of the
        // dispenser.
        assertTrue(dispense(ModItems.POLLINATOR_DROOL, at(4000, 70, 40)).isEmpty());
        assertEquals(ModEntities.POLLINATOR_PROJECTILE, near(Projectile.class, at(4001, 70, 40)).getType());
        assertTrue(dispense(ModItems.ICHOR_SNOWBALL, at(4000, 70, 50)).isEmpty());
        assertTrue(near(Snowball.class, at(4001, 70, 50)).getItem().is(ModItems.ICHOR_SNOWBALL));
        BlockPos d = at(4000, 70, 60);
        // The ichor bucket turns into a plain bucket, and ichor source fluid fills the block in
        // front.
        assertTrue(dispense(ModFluids.ICHOR_BUCKET, d).is(Items.BUCKET));
        assertSame(ModFluids.ICHOR, w().getFluidState(d.east()).getType());
        set(w(), d.east(), Blocks.AIR.defaultBlockState());
    }

    @Test
    void coralBushSiftPlantAndSproutSurviveOnlyOnTheirListedFloors() {
        // `want[i].charAt(j)` is '1' when `plants[i]` must survive on `floors[j]`. For example,
        // the coral bush row "11101110" keeps the bush on soulshale, cobbled siftslate, sift
        // rubble, healthy sculk, cartilage and dirt, and drops it on willow foliage and stone.
        Block[] floors = {SOULSHALE, COBBLED_SIFTSLATE, SIFT_RUBBLE, OVERGROWN_WILLOW_FOLIAGE, HEALTHY_SCULK, HEALTHY_SCULK_CARTILAGE, Blocks.DIRT, Blocks.STONE};
        Block[] plants = {CORAL_BUSH, BLUE_SAUCER_BLOOM, HEALTHY_SCULK_CARTILAGE_SPROUT};
        String[] want = {"11101110", "00011110", "00000100"};
        for (int i = 0; i < plants.length; i++) for (int j = 0; j < floors.length; j++) {
            // Cells are 2 blocks apart in x for each floor and in z for each plant, so no two test
            // columns touch.
            BlockPos p = at(4000 + 2 * j, 65, 80 + 2 * i);
            set(w(), p.below(), floors[j].defaultBlockState());
            set(w(), p, plants[i].defaultBlockState());
            set(w(), p.above(), STONE);
            assertEquals(want[i].charAt(j) == '1', w().getBlockState(p).is(plants[i]), plants[i] + " on " + floors[j]);
        }
    }

    @Test
    void monarchElytraLiftsAFreshJumpPressUpTo18BlocksThenCoolsDown() {
        ServerPlayer p = player();
        // Starts high in the Sift so the whole rise and fall fits in open air.
        p.teleportTo(sift(), 4000.5, 150, 0.5, 0, 30); // looking down, a glide without the lift only sinks
        tick(1);
        // The jump key is the client's own key mapping. The lift reads this key rather than a
        // server-side input.
        KeyMapping jump = Minecraft.getInstance().options.keyJump;
        try {
            p.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.MONARCH_ELYTRA));
            // Fall flying starts on both the server player and the client player, so both sides
            // treat the player as gliding.
            p.startFallFlying();
            Minecraft.getInstance().player.startFallFlying();
            tick(1);
            // The jump key is pressed only after one tick of gliding, so the lift sees a fresh
            // press.
            jump.setDown(true);
            tick(1);
            // `y0` is the height after the press tick. `top` tracks the highest point. `step`
            // tracks the largest rise in one tick, measured as `getY() - yo` against the previous
            // tick's height.
            double y0 = p.getY(), top = y0, step = 0;
            int saved = 0;
            for (int i = 0; i < 60; i++) {
                tick(1);
                step = Math.max(step, p.getY() - p.yo);
                top = Math.max(top, p.getY());
                // Records the saved cooldown once, on the first tick the item cooldown appears, by
                // reading the player's saved NBT.
                if (saved == 0 && p.getCooldowns().isOnCooldown(ModItems.MONARCH_ELYTRA))
                    saved = p.saveWithoutId(new CompoundTag()).getInt("TheSiftMonarchCooldown");
            }
            // The fastest one-tick climb must equal the item's configured lift per tick.
            assertEquals(MonarchFlight.LIFT_PER_TICK, step, 1e-6);
            // The whole climb must land in the range above 17 and at most 18 blocks.
            assertTrue(top - y0 > 17 && top - y0 <= 18, "rose " + (top - y0));
            assertTrue(saved > 190 && saved <= 200, "cooldown " + saved);
            // Releasing and pressing again makes a new fresh press. It happens while the cooldown
            // still runs, so over five ticks the player must only sink.
            jump.setDown(false);
            tick(1);
            jump.setDown(true);
            double y1 = p.getY();
            tick(5);
            assertTrue(p.getY() < y1, "no lift while cooling down");
        } finally {
            // Restores the key, armour, fall distance and overworld position in every outcome, so
            // a failed assertion does not leave the player gliding in the Sift.
            jump.setDown(false);
            p.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
            p.resetFallDistance();
            p.teleportTo(overworld(), 0.5, 64, 0.5, 0, 0);
        }
    }

    @Test
    void ichorloggedBlocksHoldGlowingIchorFlowBreaksPlantsAndArrowsDrag() {
        // An ichorlogged slab reports ichor as its fluid and emits block light of at least 12.
        // With the property false, the slab holds no fluid.
        BlockPos s = at(4000, 70, 100);
        set(w(), s, OVERGROWN_WILLOW_SLAB.defaultBlockState().setValue(ICHORLOGGED, true));
        assertSame(ModFluids.ICHOR, w().getFluidState(s).getType());
        assertTrue(w().getBrightness(LightLayer.BLOCK, s) >= 12);
        set(w(), s, OVERGROWN_WILLOW_SLAB.defaultBlockState());
        assertTrue(w().getFluidState(s).isEmpty());

        BlockPos c = at(4020, 70, 100), e = c.east();
        // Fills x 4019 to 4022, y 69 to 70, z 99 to 101 with stone as a closed trough. The cells
        // at `c`, `e` and `c.west()` are replaced afterwards. `immutable()` is needed because
        // `betweenClosed` reuses one mutable position.
        for (BlockPos q : BlockPos.betweenClosed(c.offset(-1, -1, -1), c.offset(2, 0, 1))) set(w(), q.immutable(), STONE);
        set(w(), c.below(), SOULSHALE.defaultBlockState());
        set(w(), e.below(), SOULSHALE.defaultBlockState());
        // The block carries the ICHORLOGGED property, which lets the test check whether the flow
        // changes its state.
        BlockState open = new Block(BlockBehaviour.Properties.of().noCollission()) { // does not block motion
            @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(ICHORLOGGED); }
        }.defaultBlockState().setValue(ICHORLOGGED, false);
        set(w(), c.west(), open);
        set(w(), e, CORAL_BUSH.defaultBlockState());
        set(w(), c, ModFluids.ICHOR_BLOCK.defaultBlockState());
        // 12 ticks let the source at `c` spread one block east.
        tick(12);
        // The coral bush at `e` has been replaced by flowing ichor.
        assertTrue(w().getBlockState(e).is(ModFluids.ICHOR_BLOCK) && w().getFluidState(e).getType() == ModFluids.FLOWING_ICHOR);
        // The ichorloggable block west of the source is left exactly as placed, with ICHORLOGGED
        // still false.
        assertEquals(open, w().getBlockState(c.west()));

        // The arrow starts inside the ichor source block at `c`. After one tick its x speed of 0.5
        // has dropped to 0.3, which is 60 percent.
        Arrow arrow = new Arrow(EntityType.ARROW, w());
        arrow.setPos(4020.25, 70.2, 100.5);
        arrow.setDeltaMovement(0.5, 0, 0);
        w().addFreshEntity(arrow);
        tick(1);
        assertEquals(0.3, arrow.getDeltaMovement().x, 1e-3);
    }

    /**
     * Gives the whole chunk containing `p` a single biome and puts stone at y 70. The rain level
     * is forced to 1 only for one precipitation tick, then restored. The method returns whatever
     * block lies on top of the stone afterwards: ichor snow, vanilla snow or air.
     */
    static Block snow(ServerLevel l, Holder<Biome> biome, int x) {
        BlockPos p = at(x, 70, 0);
        // The biome resolver ignores all its arguments, so the null climate sampler is never read.
        l.getChunkAt(p).fillBiomesFromNoise((i, j, k, s) -> biome, null);
        set(l, p, STONE);
        float rain = l.getRainLevel(1);
        l.setRainLevel(1);
        l.tickPrecipitation(p);
        l.setRainLevel(rain);
        return l.getBlockState(p.above()).getBlock();
    }

    @Test
    void snowFallsAsIchorSnowOnlyInTheSiftsIchorSnowyPeaks() {
        // The test positions 4100, 4120 and 4140 fall in separate chunks, so one biome fill cannot
        // overwrite another.
        Holder<Biome> peaks = sift().registryAccess().registryOrThrow(Registries.BIOME).getHolderOrThrow(TheSiftDimension.ICHOR_SNOWY_PEAKS);
        assertEquals(ICHOR_SNOW, snow(sift(), peaks, 4100));
        // A direct holder wraps the same biome value but has no registry key. The result is air,
        // so ichor snow depends on the holder being the registered peaks rather than on the
        // climate alone.
        assertEquals(Blocks.AIR, snow(sift(), Holder.direct(peaks.value()), 4120), "a cold biome that is not the peaks");
        // With the same peaks biome in the overworld, vanilla snow falls, so ichor snow appears
        // only in the Sift.
        assertEquals(Blocks.SNOW, snow(overworld(), peaks, 4140));
    }

    @Test
    void sculkflowerSeedsPoisonAndKillAChickenUsingOneSeed() {
        Chicken chicken = EntityType.CHICKEN.create(w());
        chicken.setPos(4000.5, 64, 120.5);
        w().addFreshEntity(chicken);
        // Gives the player two seeds so the test can check that exactly one is used.
        player().setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SCULKFLOWER_SEEDS, 2));
        assertEquals(InteractionResult.SUCCESS, player().interactOn(chicken, InteractionHand.MAIN_HAND));
        // A single use both poisons the chicken and leaves it dead or dying.
        assertTrue(chicken.hasEffect(MobEffects.POISON) && chicken.isDeadOrDying());
        assertEquals(1, player().getMainHandItem().getCount());
    }

    @Test
    void diagonalBlocksCountsAnIchorloggedFenceLikeAPlainOne() {
        DiagonalBlockTypeImpl diagonal = new DiagonalBlockTypeImpl();
        BlockState fence = OVERGROWN_WILLOW_FENCE.defaultBlockState(), plain = new FenceBlock(BlockBehaviour.Properties.of()).defaultBlockState();
        // The willow fence must have exactly one more block state property than a plain fence.
        assertEquals(plain.getProperties().size() + 1, fence.getProperties().size());
        // The diagonal block type must target the willow fence just as it targets a plain fence,
        // despite the extra property.
        assertTrue(diagonal.isTarget(plain));
        assertTrue(diagonal.isTarget(fence));
    }
}
