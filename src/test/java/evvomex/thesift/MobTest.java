/*
 * Tests mob behaviour in the overworld, in small stone pens that `pen` builds at separate x
 * positions between 3000 and 3400. The shared player `P` is moved into each pen and is the usual
 * target. `until` runs ticks until a condition holds or a limit is reached, and the assertion that
 * follows decides the outcome. After each test, every entity except `P` is discarded from the x
 * 2990 to 4010 box, and difficulty, helmet, held item, health and position are reset. The tests
 * cover nester warnings, scavenger shots and crowding, nuzzle breeding and colours, blub feeding,
 * the monarch ritual and fight, echo golems, spawn eggs and spawn rules, and willow boats.
 */
package evvomex.thesift;

import static evvomex.thesift.Game.*;
import static evvomex.thesift.block.BlubbyBerriesBushBlock.GROWN;
import static evvomex.thesift.block.ModBlocks.*;
import static evvomex.thesift.entity.ModEntities.*;
import static net.minecraft.world.level.block.Blocks.*;
import static net.minecraft.world.Difficulty.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.entity.EquipmentSlot.HEAD;
import static org.junit.jupiter.api.Assertions.*;
import evvomex.thesift.entity.*;
import evvomex.thesift.fluid.ModFluids;
import evvomex.thesift.item.ModItems;
import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

class MobTest {
    /**
     * The same shared player in every test instance.
     */
    final ServerPlayer P = player();

    @AfterEach
    void restore() {
        w().getEntitiesOfClass(Entity.class, new AABB(2990, -200, -500, 4010, 400, 500), e -> e != P).forEach(Entity::discard);
        diff(NORMAL);
        P.setItemSlot(HEAD, ItemStack.EMPTY);
        hold(ItemStack.EMPTY);
        P.setHealth(20);
        put(0.5);
    }

    static ServerLevel w() { return overworld(); }
    static void diff(Difficulty d) { server().getWorldData().setDifficulty(d); }
    /**
     * Checks the condition before each tick, so a condition that already holds costs no ticks.
     * Running out of ticks does not fail by itself; the caller's assertion does.
     */
    static void until(BooleanSupplier done, int max) { for (int i = 0; i < max && !done.getAsBoolean(); i++) tick(1); }
    static BlockPos at(int x, int y, int z) { return new BlockPos(x, y, z); }
    static BlockState st(BlockPos p) { return w().getBlockState(p); }
    static void place(BlockPos p, Block b) { set(w(), p, b.defaultBlockState()); }
    void hold(ItemStack s) { P.setItemInHand(MAIN_HAND, s); }

    /**
     * Clearing velocity and fall distance keeps the teleport from damaging the player, because
     * several tests compare health with 20.
     */
    void put(double x) {
        P.teleportTo(x, 64, 0.5);
        P.setDeltaMovement(Vec3.ZERO);
        P.resetFallDistance();
    }

    /**
     * Builds a stone-walled square centred on (x, 0) with sides of 2r + 1: a floor at y 63 and
     * walls at y 64 to 66 wherever the larger of |dx| and |dz| equals r. With r = 7, it spans x -
     * 7 to x + 7. The player is then moved to the centre.
     */
    void pen(int x, int r, Block floor) {
        for (int dx = -r; dx <= r; dx++) for (int dz = -r; dz <= r; dz++) {
            place(at(x + dx, 63, dz), floor);
            for (int y = 64; y < 67 && Math.max(Math.abs(dx), Math.abs(dz)) == r; y++) place(at(x + dx, y, dz), STONE);
        }
        put(x + 0.5);
    }

    static <T extends Entity> T add(EntityType<T> type, double x, double z) {
        T e = type.create(w());
        e.moveTo(x, 64, z, 0, 0);
        w().addFreshEntity(e);
        return e;
    }

    /**
     * Only living entities are returned, so mobs discarded or killed earlier in the test are not
     * counted.
     */
    static <T extends Entity> List<T> near(Class<T> c, BlockPos p, double r) { return w().getEntitiesOfClass(c, new AABB(p).inflate(r), Entity::isAlive); }

    /**
     * Uses a one-item stack on the top face of `on`, as a click on that block would.
     */
    void use(Item item, BlockPos on) {
        ItemStack s = new ItemStack(item);
        hold(s);
        P.gameMode.useItemOn(P, w(), s, MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(on), Direction.UP, on, false));
    }

    static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath("the_sift", path); }

    /**
     * Gives the whole chunk containing `p` the named Sift biome and returns `p`.
     */
    static BlockPos biome(BlockPos p, String path) {
        var b = w().registryAccess().registryOrThrow(Registries.BIOME).getHolderOrThrow(ResourceKey.create(Registries.BIOME, id(path)));
        w().getChunkAt(p).fillBiomesFromNoise((x, y, z, s) -> b, null);
        return p;
    }

    @Test
    void nester() {
        pen(3008, 7, STONE);
        NesterEntity n = add(NESTER, 3004.5, 0.5);
        // While the player wears the sifter cap, the nester picks no target.
        P.setItemSlot(HEAD, new ItemStack(ModItems.SIFTER_CAP));
        tick(60);
        assertNull(n.getTarget(), "capped");
        P.setItemSlot(HEAD, ItemStack.EMPTY);
        // On peaceful, the nester lives but neither targets nor acts.
        diff(PEACEFUL);
        tick(60);
        assertTrue(n.isAlive() && n.getTarget() == null && !n.isPerformingAction());
        diff(NORMAL);
        until(() -> n.getTarget() == P, 100);
        tick(30);
        // For 30 ticks after targeting, the nester performs its warning without doing damage.
        // After that, it must hurt the player within 60 ticks.
        assertTrue(n.isPerformingAction() && P.getHealth() == 20, "still warning");
        until(() -> P.getHealth() < 20, 60);
        assertSame(n, P.getLastHurtByMob());
    }

    @Test
    void scavenger() {
        pen(3040, 10, STONE);
        ScavengerEntity s = add(SCAVENGER, 3043.5, 0.5);
        until(() -> P.getHealth() < 20, 200);
        assertSame(s, P.getLastHurtByMob(), "shot");
        // After shooting, the scavenger has moved more than 5 blocks (25 squared) away.
        assertTrue(s.distanceToSqr(P) > 25, "backed off");
        StalkerEntity k = add(STALKER, 3036.5, 5.5);
        ScavengerProjectileEntity shot = new ScavengerProjectileEntity(SCAVENGER_PROJECTILE, w());
        shot.setPos(3036.5, 65, 3.5);
        // A scavenger shot launched at a stalker leaves the stalker at full health.
        shot.launch(s, k);
        w().addFreshEntity(shot);
        tick(20);
        assertEquals(k.getMaxHealth(), k.getHealth());
        ScavengerEntity lone = add(SCAVENGER, 3100.5, 0.5);
        // Places seven stalkers one block apart beside a lone scavenger. After one tick the
        // scavenger is removed, while all seven stalkers remain.
        for (int i = 1; i < 8; i++) add(STALKER, 3100.5 + i, 2.5);
        tick(1);
        assertTrue(lone.isRemoved(), "crowded");
        assertEquals(7, near(StalkerEntity.class, at(3104, 64, 2), 8).size(), "6 are no crowd");
    }

    @Test
    void nuzzle() {
        pen(3072, 9, GRASS_BLOCK);
        BlockPos o = at(3072, 64, 0);
        NuzzleEntity a = add(NUZZLE, 3065.5, 0.5), b = add(NUZZLE, 3065.5, 2.5);
        hold(new ItemStack(Items.WHEAT, 2));
        tick(60);
        // Wheat draws both nuzzles to within 4 blocks (16 squared) of the player.
        assertTrue(a.distanceToSqr(P) < 16 && b.distanceToSqr(P) < 16, "tempted");
        P.interactOn(a, MAIN_HAND);
        P.interactOn(b, MAIN_HAND);
        // Feeding both starts breeding. The test waits for a third nuzzle, then takes the baby.
        until(() -> near(NuzzleEntity.class, o, 9).size() > 2, 300);
        NuzzleEntity child = near(NuzzleEntity.class, o, 9).stream().filter(NuzzleEntity::isBaby).findFirst().orElseThrow();
        hold(new ItemStack(new DyeItem(DyeColor.BLUE, new Item.Properties())));
        P.interactOn(a, MAIN_HAND);
        assertEquals(DyeColor.BLUE, a.getColor());
        // A sheared baby on the grass floor loses its sheared state within 600 ticks.
        child.setSheared(true);
        until(() -> !child.isSheared(), 600);
        assertFalse(child.isSheared(), "grazed");
        // In the pen's default biome every natural spawn is red. In the overgrown forest, spawns
        // show more than one of red, cyan and green.
        assertEquals(Set.of(DyeColor.RED), colours(o));
        Set<DyeColor> c = colours(biome(at(3200, 64, 0), "overgrown_forest"));
        assertTrue(c.size() > 1 && Set.of(DyeColor.RED, DyeColor.CYAN, DyeColor.GREEN).containsAll(c));
    }

    static Set<DyeColor> colours(BlockPos p) {
        Set<DyeColor> c = new HashSet<>();
        // Makes 60 natural spawns at `p` and collects their colours. The spawns stay until the
        // after-test cleanup.
        for (int i = 0; i < 60; i++) c.add(NUZZLE.spawn(w(), null, null, p, MobSpawnType.NATURAL, false, false).getColor());
        return c;
    }

    @Test
    void blubEatsBerries() {
        pen(3136, 6, STONE);
        BlockPos bush = at(3139, 64, 3);
        place(bush.below(), GRASS_BLOCK);
        DoublePlantBlock.placeAt(w(), BLUBBY_BERRIES_BUSH.defaultBlockState().setValue(GROWN, true), bush, 2);
        BlubEntity blub = add(BLUB, 3134.5, 0.5);
        blub.setHealth(4);
        // The blub, starting at 4 health, must eat from the grown bush. The bush stays in place
        // but is no longer grown, the blub ends at 8 health, and its body controller plays the
        // triggered animation.
        until(() -> !st(bush).getValue(GROWN), 1000);
        assertTrue(st(bush).is(BLUBBY_BERRIES_BUSH) && !st(bush).getValue(GROWN));
        assertEquals(8, blub.getHealth());
        assertTrue(blub.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get("body").isPlayingTriggeredAnimation());
    }

    @Test
    void monarchRitual() {
        pen(3168, 6, STONE);
        BlockPos base = at(3168, 64, 4), flower = base.above(3), last = base.offset(-1, 0, -1);
        place(base, SOUL_BLOCK);
        place(base.above(), SOULSHALE_TOTEM);
        place(base.above(2), ROYAL_SCULK);
        // Places ichor in 7 of the 8 cells around the base. The condition leaves out the centre
        // (dx | dz == 0) and only (-1, -1), where dx + dz is -2; that cell is `last`.
        for (int dx = -1; dx < 2; dx++) for (int dz = -1; dz < 2; dz++) if ((dx | dz) != 0 && dx + dz > -2) place(base.offset(dx, 0, dz), ModFluids.ICHOR_BLOCK);
        place(flower, SCULKFLOWER);
        diff(PEACEFUL);
        // On peaceful, finishing the ring summons nothing and leaves the flower in place.
        place(last, ModFluids.ICHOR_BLOCK);
        assertTrue(near(MonarchEntity.class, base, 8).isEmpty() && st(flower).is(SCULKFLOWER), "no summon");
        diff(NORMAL);
        // On normal, placing the flower again completes the ritual. This summons one monarch,
        // clears the four-block column and the ichor at `last`, and grants the advancement.
        place(flower, AIR);
        place(flower, SCULKFLOWER);
        assertEquals(1, near(MonarchEntity.class, base, 8).size());
        for (int y = 0; y < 4; y++) assertTrue(st(base.above(y)).isAir());
        assertTrue(st(last).isAir());
        var adv = server().getAdvancements().get(id("the_sift/thats_the_guy_from_the_painting"));
        assertTrue(P.getAdvancements().getOrStartProgress(adv).isDone());
    }

    @Test
    void monarchFight() {
        pen(3232, 10, STONE);
        MonarchEntity m = add(MONARCH, 3224.5, 0.5);
        Mob[] help = new Mob[1];
        until(() -> {
            // Every stalker or scavenger the monarch brings must target the player. Each is
            // discarded right away so it cannot be the source of the damage.
            for (Mob s : near(Mob.class, at(3232, 64, 0), 12)) if (s instanceof StalkerEntity || s instanceof ScavengerEntity) {
                assertSame(P, s.getTarget());
                (help[0] = s).discard();
            }
            return P.getHealth() < 20;
        }, 300);
        // At least one helper appeared, and the damage that ended the wait came from the monarch.
        assertNotNull(help[0], "summoned");
        assertSame(m, P.getLastHurtByMob(), "blasted");
    }

    @Test
    void echoGolem() {
        BlockPos a = at(3264, 64, 0), b = at(3268, 64, 0);
        place(a, POLISHED_SOULSHALE);
        place(b, STONE);
        Item pumpkin = new BlockItem(CARVED_PUMPKIN, new Item.Properties());
        // A carved pumpkin placed on polished soulshale forms an echo golem and uses up both
        // blocks. On stone, no golem forms and the pumpkin stays.
        use(pumpkin, a);
        assertEquals(1, near(EchoGolemEntity.class, a, 2).size());
        assertTrue(st(a).isAir() && st(a.above()).isAir());
        use(pumpkin, b);
        assertTrue(near(EchoGolemEntity.class, b, 2).isEmpty() && st(b.above()).is(CARVED_PUMPKIN));
    }

    @Test
    void spawnEggsAndRules() {
        // `g` has stone below it. `c` has the same setup inside a corrupted Sift chunk. `air` is
        // 50 blocks above `g`, with nothing under it.
        BlockPos g = at(3296, 64, 0), c = biome(at(3328, 64, 0), "corrupted_sift"), air = g.above(50);
        place(g.below(), STONE);
        place(c.below(), STONE);
        List<Item> eggs = BuiltInRegistries.ITEM.stream().filter(i -> i instanceof SpawnEggItem).toList();
        // There are 11 spawn eggs. Each must spawn the entity whose id, followed by "_spawn_egg",
        // matches the egg's id.
        assertEquals(11, eggs.size());
        for (Item egg : eggs) {
            use(egg, g.below());
            List<Entity> e = near(Entity.class, g, 1);
            assertEquals(BuiltInRegistries.ITEM.getKey(egg).toString(), EntityType.getKey(e.get(0).getType()) + "_spawn_egg");
            e.forEach(Entity::discard);
        }
        // Cases: floor, over air, spawner over air, corrupted biome, peaceful.
        Map.of(SEEDLING, "10110", NESTER, "10110", POLLINATOR, "10110", STALKER, "10110", DARK_SNIFFER, "10110",
                SLABBER, "10101", NUZZLE, "10101", BLUB, "10101", SCAVENGER, "00010", SINGER, "10111").forEach((t, want) -> {
            for (int i = 0; i < 5; i++) {
                // Digit i of each string holds the result for case i. For example, the scavenger's
                // "00010" allows only the corrupted biome, and the singer's "10111" is the only
                // entry that spawns on peaceful. Only case 2 uses spawner placement; only case 4
                // is peaceful.
                diff(i == 4 ? PEACEFUL : NORMAL);
                assertEquals(want.charAt(i) == '1', SpawnPlacements.checkSpawnRules(t, w(), i == 2 ? MobSpawnType.SPAWNER : MobSpawnType.NATURAL,
                        i == 1 || i == 2 ? air : i == 3 ? c : g, w().random), t + " case " + i);
            }
        });
    }

    @Test
    void willowBoats() {
        Item[] boats = {ModItems.OVERGROWN_WILLOW_BOAT, ModItems.OVERGROWN_WILLOW_CHEST_BOAT, ModItems.ASH_WILLOW_BOAT, ModItems.ASH_WILLOW_CHEST_BOAT};
        for (int i = 0; i < 8; i++) {
            Item item = boats[i % 4];
            BlockPos d = at(3360, 64, 6 * i), front = d.east();
            // Encloses the cell in front of the dispenser on every side except toward the
            // dispenser and upward.
            for (Direction s : Direction.values()) if (s != Direction.WEST && s != Direction.UP) place(front.relative(s), STONE);
            set(w(), d, DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, Direction.EAST));
            // The first four dispensers face water and the last four face air.
            if (i < 4) place(front, WATER);
            ((DispenserBlockEntity) w().getBlockEntity(d)).setItem(0, new ItemStack(item));
            w().scheduleTick(d, DISPENSER, 1);
            tick(2);
            List<Boat> boat = near(Boat.class, front, 2);
            // A dispenser facing a dry cell drops the boat as one item. Facing water, it launches
            // a boat and drops no item.
            assertEquals(i > 3, near(ItemEntity.class, front, 2).size() == 1, "dry: item");
            if (i > 3) continue;
            // The boat's entity id matches its item's id. Five points of player damage break the
            // boat, and it drops that same item.
            assertEquals(BuiltInRegistries.ITEM.getKey(item), EntityType.getKey(boat.get(0).getType()));
            boat.get(0).hurt(w().damageSources().playerAttack(P), 5);
            assertTrue(near(ItemEntity.class, front, 3).get(0).getItem().is(item));
        }
    }
}
