/*
 * Runs checks in a live game through static helpers for the player, server, levels, ticking and
 * block setting. It covers mod advancements, rewriting of vanilla advancement requirements,
 * ancient city loot injection, exploration maps, stored map colours, an enchantment, aliases for
 * old ids and event callbacks. Each test uses its own coordinates from x 6000 upward, and most
 * undo what they place.
 */
package evvomex.thesift;

import static evvomex.thesift.Game.*;
import static evvomex.thesift.block.ModBlocks.*;
import static net.minecraft.core.component.DataComponents.*;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import evvomex.thesift.enchantment.SoulAbsorption;
import evvomex.thesift.map.SiftMapStorage;
import evvomex.thesift.platform.NeoEvents.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import org.junit.jupiter.api.Test;

class AdvancementTest {
    /**
     * A path without a namespace goes into the_sift, so id("x") is the_sift:x while
     * id("minecraft:y") stays as given.
     */
    static ResourceLocation id(String p) { return ResourceLocation.parse(p.contains(":") ? p : "the_sift:" + p); }
    /**
     * Reports whether the test player has completed the_sift/<p>; getOrStartProgress gives empty
     * progress for one never touched.
     */
    static boolean done(String p) { return player().getAdvancements().getOrStartProgress(server().getAdvancements().get(id("the_sift/" + p))).isDone(); }
    /**
     * Builds a click on the top face at the block's centre.
     */
    static BlockHitResult up(BlockPos p) { return new BlockHitResult(Vec3.atCenterOf(p), Direction.UP, p, false); }
    static List<ItemStack> roll(ServerLevel l, LootPool... p) {
        // Rolls the pools as one table with luck 0 and only ORIGIN set; (6005, 65, 9605) lies
        // inside the first fake camp box built in explorationMap.
        return new LootTable(List.of(p)).getRandomItems(new LootParams(l, Map.of(net.minecraft.world.level.storage.loot.parameters.LootContextParams.ORIGIN, new Vec3(6005, 65, 9605)), 0));
    }

    @Test
    void bedrockInView() {
        var p = player();
        var s = sift();
        var floor = new BlockPos(6000, -64, 0);
        // The first bedrock block is set straight into the chunk, the second two blocks east
        // through the helper.
        s.getChunkAt(floor).setBlockState(floor, BEDROCK.defaultBlockState(), false);
        set(s, floor.offset(2, 0, 0), BEDROCK.defaultBlockState());
        var pig = EntityType.PIG.create(s);
        pig.moveTo(6000.5, -63, 0.5, 0, 0);
        s.addFreshEntity(pig);
        // The player stands at offset 0, then 2, then 0 again. The pig is discarded after the
        // first pass, so only the third pass, with the pig gone and the player at 0, should grant
        // the advancement.
        for (int x : new int[] {0, 2, 0}) {
            p.teleportTo(s, 6000.5 + x, -63, 0.5, 0, 90);
            tick(1);
            assertEquals(pig.isRemoved() && x == 0, done("make_it_for_bedrock"));
            pig.discard();
        }
        // Returns the player to the overworld for later tests.
        p.teleportTo(overworld(), 0.5, 64, 0.5, 0, 0);
    }

    @Test
    void dietAndKills() {
        var m = new net.minecraft.server.ServerAdvancementManager();
        var ids = List.of(id("minecraft:husbandry/balanced_diet"), id("minecraft:adventure/kill_a_mob"), id("minecraft:adventure/kill_all_mobs"));
        var map = new HashMap<ResourceLocation, JsonElement>();
        // Each vanilla advancement gets stub criteria a and b, which apply is expected to rewrite.
        for (var i : ids) map.put(i, JsonParser.parseString("{criteria:{a:{},b:{}}}"));
        // The second pass feeds the first pass's result back in as JSON, so rewriting must give
        // the same result when applied to its own output.
        for (int n = 0; n < 2; n++) {
            m.apply(map, null, null);
            var r = ids.stream().map(i -> m.get(i).value().requirements()).toList();
            // Expects 9, 2 and 8 requirement groups; the second group of kill_a_mob must hold b
            // and six mod entity ids once the_sift: is removed.
            assertEquals("[9, 2, 8][b, dark_sniffer, seedling, nester, pollinator, stalker, scavenger]", (r.stream().map(List::size).toList() + "" + r.get(1).get(1)).replace("the_sift:", ""));
            for (var i : ids) map.put(i, new Gson().toJsonTree(Map.of("criteria", m.get(i).value().criteria(), "requirements", m.get(i).value().requirements())));
        }
    }

    @Test
    void totemAndSeeds() {
        var p = player();
        var o = overworld();
        var soil = new BlockPos(6102, 70, 0);
        p.teleportTo(o, 6100.5, 70, 0.5, 0, 0);
        // The totem is used first in air and then inside an ichor block; only the ichor run should
        // grant stronger_than_gods.
        for (var in : List.of(AIR, evvomex.thesift.fluid.ModFluids.ICHOR_BLOCK)) {
            set(o, p.blockPosition(), in.defaultBlockState());
            p.setItemInHand(MAIN_HAND, new ItemStack(Items.TOTEM_OF_UNDYING));
            // Reset so the second hit is not swallowed by invulnerability left from the first.
            p.invulnerableTime = 0;
            // 1000 magic damage is lethal, so the held totem is triggered.
            p.hurt(p.damageSources().magic(), 1000);
            assertEquals(in != AIR, done("stronger_than_gods"));
        }
        set(o, p.blockPosition(), AIR.defaultBlockState());
        // Restores full health so later tests start from a living player.
        p.setHealth(20);
        p.teleportTo(o, 0.5, 64, 0.5, 0, 0);
        set(o, soil, CORAL_SOIL.defaultBlockState());
        p.setItemInHand(MAIN_HAND, new ItemStack(evvomex.thesift.item.ModItems.SCULKFLOWER_SEEDS));
        // Planting sculkflower seeds on top of coral soil should grant living_soil.
        p.gameMode.useItemOn(p, o, p.getMainHandItem(), MAIN_HAND, up(soil));
        assertTrue(done("living_soil"));
    }

    @Test
    void ancientCityLoot() {
        var o = overworld();
        LootPool a = LootPool.lootPool().build(), b = LootPool.lootPool().build(), c = LootPool.lootPool().build();
        // The ancient city table is loaded with two empty pools and the ice box table with one.
        NeoForge.EVENT_BUS.post(new LootTableLoadEvent(id("minecraft:chests/ancient_city"), new LootTable(List.of(a, b))));
        NeoForge.EVENT_BUS.post(new LootTableLoadEvent(id("minecraft:chests/ancient_city_ice_box"), new LootTable(List.of(c))));
        // Only the first pool of the ancient city table gains an entry, of weight 3.
        assertEquals(3, ((evvomex.thesift.mixin.AncientCityPoolAccessor) a).theSift$getEntries().get(0).getWeight());
        assertTrue(roll(o, a).get(0).is(CHISELED_SOULSHALE_ITEM));
        // The second pool and the ice box pool stay empty, so rolling them yields nothing.
        assertEquals(List.of(), roll(o, b, c));
    }

    static List<ItemStack> map(ServerLevel l, String to) {
        // Builds the mod's exploration_map loot function from JSON with the destination and rolls
        // one filled map through it.
        var f = BuiltInRegistries.LOOT_FUNCTION_TYPE.get(id("exploration_map")).codec().decode(JsonParser.parseString("{destination:" + to + "}").getAsJsonObject()).getOrThrow();
        return roll(l, LootPool.lootPool().add(net.minecraft.world.level.storage.loot.entries.LootItem.lootTableItem(Items.FILLED_MAP).apply(f).build()).build());
    }

    static String mark(ServerLevel l, String kind) {
        // Reads the decoration stored under the_sift:<kind> and returns its x,z as text.
        var e = map(l, kind).get(0).get(MAP_DECORATIONS).decorations().get("the_sift:" + kind);
        return e.x() + "," + e.z();
    }

    @Test
    void explorationMap() {
        var s = sift();
        // Fakes three abandoned_camp_wastes starts at x 6000, 6048 and 6160 with 10 by 10 boxes at
        // z 9600, and a sculkers_lair at x 6400 whose box runs to z 9700; all sit in chunk row
        // 600.
        int[] xs = {6000, 6048, 6160, 6400};
        for (int x : xs) {
            var st = s.registryAccess().registryOrThrow(Registries.STRUCTURE).get(id(x > 6200 ? "sculkers_lair" : "abandoned_camp_wastes"));
            var box = new BoundingBox(x, -30, 9600, x + 10, 70, x > 6200 ? 9700 : 9610);
            // An anonymous subclass sets the piece's protected boundingBox directly.
            var root = new PoolElementStructurePiece(new net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate(), BlockPos.ZERO) {{ boundingBox = box; }};
            s.getChunk(x >> 4, 600).getAllStarts().put(st, new StructureStart(st, new net.minecraft.world.level.ChunkPos(x >> 4, 600), 0, new net.minecraft.world.level.levelgen.structure.pieces.PiecesContainer(List.of(root))));
        }
        var camp = map(s, "abandoned_camp_wastes").get(0);
        assertEquals(net.minecraft.network.chat.Component.translatable("item.the_sift.abandoned_camp_wastes_map"), camp.get(ITEM_NAME));
        assertEquals(0xB8342C, camp.get(MAP_COLOR).rgb());
        // The camp marker is expected at x 6048 and z 9600, the min z of its box, rather than at
        // the box centre.
        assertEquals("6048.0,9600.0", mark(s, "abandoned_camp_wastes"));
        // The lair marker sits at its box centre: (6400+6410)/2 = 6405 and (9600+9700)/2 = 9650.
        assertEquals("6405.0,9650.0", mark(s, "sculkers_lair"));
        // No map is expected from the overworld, nor for a camp kind that has no start.
        assertEquals(List.of(), map(overworld(), "sculkers_lair"));
        assertEquals(List.of(), map(s, "abandoned_camp_coral"));
        // Removes the fake starts again.
        for (int x : xs) s.getChunk(x >> 4, 600).getAllStarts().clear();
    }

    @Test
    void mapColours() {
        var o = overworld();
        var stack = MapItem.create(o, 6500, 0, (byte) 0, false, false);
        int id = stack.get(MAP_ID).id();
        var data = MapItem.getSavedData(stack, o);
        // Pixel 0 gets vanilla colour id 45, and pixel 1 gets a mod colour.
        data.colors[0] = 45;
        // 16384 entries, one per pixel of a 128 by 128 map.
        int[] c = new int[16384];
        c[1] = 0xFF112233;
        ((SiftMapStorage) data).theSift$colors().load(c);
        // The mod colours must survive saving under the_sift_colors and copying into a locked map.
        assertArrayEquals(c, data.save(new net.minecraft.nbt.CompoundTag(), o.registryAccess()).getIntArray("the_sift_colors"));
        assertArrayEquals(c, ((SiftMapStorage) data.locked()).theSift$colors().snapshot());
        assertNotNull(data.getUpdatePacket(stack.get(MAP_ID), player()));
        var r = net.minecraft.client.Minecraft.getInstance().gameRenderer.getMapRenderer();
        r.update(id, data);
        var i = r.maps.get(id).image;
        // A pixel with no mod colour shows the vanilla colour.
        assertEquals(net.minecraft.world.level.material.MapColor.getColorFromPackedId((byte) 45), i.getPixelRGBA(0, 0));
        // 0xFF112233 is expected to read back as 0xFF332211, with its red and blue bytes swapped.
        assertEquals(0xFF332211, i.getPixelRGBA(1, 0));
    }

    @Test
    void soulAbsorption() {
        var p = player();
        var r = p.registryAccess();
        var e = r.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(SoulAbsorption.KEY);
        // The book holds the enchantment at level 2, and wheat serves as a plain chest item.
        ItemStack book = SoulAbsorption.book(r, 2), vest = new ItemStack(Items.WHEAT);
        assertEquals(2, book.get(STORED_ENCHANTMENTS).getLevel(e));
        assertEquals("the_sift:monarch", evvomex.thesift.painting.ModPaintings.monarch(r).get(ENTITY_DATA).copyTag().getString("variant"));
        // Copies the book's stored enchantments onto the wheat with the level raised to 3.
        vest.set(ENCHANTMENTS, book.get(STORED_ENCHANTMENTS).with(e, 3));
        p.setItemSlot(EquipmentSlot.CHEST, vest);
        // Reads the chest slot, so 3 is expected, and the slot is then cleared.
        assertEquals(3, SoulAbsorption.level(p));
        p.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
    }

    @Test
    void oldIds() {
        var s = server();
        // The old id sifter must resolve to the seedling entity.
        assertSame(evvomex.thesift.entity.ModEntities.SEEDLING, BuiltInRegistries.ENTITY_TYPE.get(id("sifter")));
        // Every the_sift registry key containing soulshale must have a grimstone alias resolving
        // to the same object.
        for (Registry<?> r : BuiltInRegistries.REGISTRY)
            for (var k : r.keySet())
                if (k.getNamespace().equals("the_sift") && k.getPath().contains("soulshale"))
                    assertSame(r.get(k), r.get(id(k.getPath().replace("soulshale", "grimstone"))));
        assertNotNull(s.getAdvancements().get(id("grimstone_probe")));
        // A recipe stored under its soulshale id must be findable under grimstone.
        s.getRecipeManager().replaceRecipes(List.of(new net.minecraft.world.item.crafting.RecipeHolder<>(id("soulshale_bricks"), null)));
        assertTrue(s.getRecipeManager().byKey(id("grimstone_bricks")).isPresent());
        // A structure template's grimstone id must give the same object as its soulshale id.
        assertSame(s.getStructureManager().getOrCreate(id("soulshale_ruin")), s.getStructureManager().get(id("grimstone_ruin")).get());
    }

    @Test
    void neoEvents() {
        var p = player();
        var o = overworld();
        var pos = new BlockPos(6900, 70, 0);
        var w = new ItemStack(Items.WHEAT);
        var pig = EntityType.PIG.create(o);
        var log = new ArrayList<Object>();
        // The handlers write into log, so the final list records which of them ran and in what
        // order.
        UseBlockCallback.EVENT.register((pl, l, h, hit) -> hit.getBlockPos().equals(pos) ? CONSUME : PASS);
        UseItemCallback.EVENT.register((pl, l, h) -> pl.getItemInHand(h) == w ? SUCCESS : PASS);
        PlayerBlockBreakEvents.AFTER.register((l, pl, at, state, be) -> { if (at.equals(pos)) log.add(at); });
        ServerLivingEntityEvents.ALLOW_DEATH.register((en, src, amount) -> en != pig || log.contains(pos));
        ServerLivingEntityEvents.AFTER_DEATH.register((en, src) -> { if (en == pig) log.add(en); });
        // The first death is denied, since the block at pos is not yet broken, so the pig stays
        // STANDING and AFTER_DEATH logs nothing.
        pig.die(o.damageSources().magic());
        log.add(pig.getPose());
        // The block handler turns the click at pos into CONSUME, and the item handler turns the
        // use of w into SUCCESS.
        log.add(p.gameMode.useItemOn(p, o, ItemStack.EMPTY, MAIN_HAND, up(pos)));
        p.setItemInHand(MAIN_HAND, w);
        log.add(p.gameMode.useItem(p, o, w, MAIN_HAND));
        p.setItemInHand(MAIN_HAND, ItemStack.EMPTY);
        set(o, pos, STONE.defaultBlockState());
        p.gameMode.destroyBlock(pos);
        // After the break has logged pos, the second death is allowed and logs the pig.
        pig.die(o.damageSources().magic());
        ServerPlayerEvents.AFTER_RESPAWN.register((old, now, alive) -> log.add(alive));
        // The respawn event posted with false should reach the handler with alive true, which ends
        // the log.
        NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerRespawnEvent(p, p, false));
        assertEquals(List.of(Pose.STANDING, CONSUME, SUCCESS, pos, pig, true), log);
    }
}
