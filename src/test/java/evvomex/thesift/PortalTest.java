/*
 * Drives portal, rift, loading-screen and landmark behaviour end to end on a running server and
 * client, moving the server player with teleports and real movement packets. Before all tests, the
 * client handler for RiftLoadingPayload is wrapped so each payload is appended to got and the
 * screen left open after handling it is appended to screens; the original handler is restored
 * after all tests. Tests build portals and rifts around x 2000 to 2500 in both dimensions. Several
 * send the player back to a stone pad with home() so the next test starts in the overworld, and
 * some call Loader.restart() to check what survives a restart.
 */
package evvomex.thesift;

import static evvomex.thesift.Game.*;
import static evvomex.thesift.world.SiftPortalVariants.*;
import static evvomex.thesift.worldgen.SiftLandmarkTracker.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.Consumer;

import evvomex.thesift.block.*;
import evvomex.thesift.client.loading.*;
import evvomex.thesift.entity.*;
import evvomex.thesift.network.RiftLoadingPayload;
import evvomex.thesift.world.LoadedBlockSearch;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.*;
import standin.Loader;

class PortalTest {
    /**
     * Both lists are static and shared by every test, so each test clears the one it checks just
     * before the step that should fill it.
     */
    static final List<Object> got = new ArrayList<>(), screens = new ArrayList<>();
    static Consumer<RiftLoadingPayload> client;
    static Minecraft mc;

    /**
     * The wrapper records the payload before calling the original handler and reads mc.screen
     * after it, so each entry in screens is the screen that payload left open.
     */
    @BeforeAll static void hook() { server(); mc = Minecraft.getInstance(); client = RiftLoadingPayload.clientHandler; RiftLoadingPayload.clientHandler = p -> { got.add(p); client.accept(p); screens.add(mc.screen); }; }
    @AfterAll static void unhook() { RiftLoadingPayload.clientHandler = client; }

    /**
     * Goes through the server connection's movement handling, so portal contact on the way is
     * processed as for a real client; y 64 stands on the stone rows at y 63.
     */
    static void walk(double x, double z) { player().connection.handleMovePlayer(new ServerboundMovePlayerPacket.PosRot(x, 64, z, 0, 0, true)); }
    /**
     * Places the player without walking; the tests use it to set the start point of a walk.
     */
    static void put(ServerLevel l, double x, double z) { player().teleportTo(l, x, 64, z, 0, 0); }
    static void stone(ServerLevel l, int x, int y, int z) { set(l, new BlockPos(x, y, z), Blocks.STONE.defaultBlockState()); }
    /**
     * One stone at y 63 under (2100.5, 2010.5) gives the player somewhere to stand, and six ticks
     * let the move settle before the next test.
     */
    static void home() { stone(overworld(), 2100, 63, 2010); put(overworld(), 2100.5, 2010.5); tick(6); }

    /**
     * Lays a stone floor at y 63 for z 1998 to 2011 in column x, then a portal two blocks high at
     * z 2002 (y 64 and 65) with ACTIVE as given.
     */
    static void portal(ServerLevel l, int x, boolean active) {
        for (int z = 1998; z < 2012; z++) stone(l, x, 63, z);
        for (int y = 64; y < 66; y++) set(l, new BlockPos(x, y, 2002), ModBlocks.SIFT_PORTAL.defaultBlockState().setValue(SiftPortalBlock.ACTIVE, active));
    }

    /**
     * Every rift the tests open uses the same arguments except anchor and expiry; expires is an
     * absolute game time, not a duration.
     */
    static RiftEntity rift(BlockPos anchor, long expires) {
        RiftEntity r = ModEntities.RIFT.create(overworld());
        r.open(anchor, true, expires, true, 0);
        overworld().addFreshEntity(r);
        return r;
    }

    /**
     * The two payloads one crossing must send, in order: first built with true, then with false,
     * both carrying the same rift flag.
     */
    static List<?> both(boolean rift) { return List.of(new RiftLoadingPayload(true, rift), new RiftLoadingPayload(false, rift)); }
    /**
     * Rift light slots are filled with LIGHT blocks, so a slot counts as lit only while that block
     * is there.
     */
    static boolean lit(BlockPos p) { return overworld().getBlockState(p).is(Blocks.LIGHT); }

    @Test
    void walkingIntoAnActivePortalCrossesBothWays() {
        // Both x 2000 portals are active so a crossing has a matching portal on each side; the one
        // at x 2004 is inactive.
        portal(overworld(), 2000, true); portal(sift(), 2000, true); portal(overworld(), 2004, false);
        // Walking from z 2000.5 to 2003.5 passes the inactive portal at z 2002 and must leave the
        // player in the overworld.
        put(overworld(), 2004.5, 2000.5); walk(2004.5, 2003.5);
        assertEquals(Level.OVERWORLD, player().level().dimension());
        got.clear();
        put(overworld(), 2000.5, 2000.5); walk(2000.5, 2002.5);
        assertSame(sift(), player().level());
        // The player lands at z 2003.5, one block past the portal at z 2002 in the walking
        // direction, standing on the floor.
        assertEquals(new Vec3(2000.5, 64, 2003.5), player().position());
        assertEquals(both(false), got);
        // Walking back toward lower z crosses the Sift-side portal and must return the player.
        walk(2000.5, 2001.5);
        assertSame(overworld(), player().level());
        home();
    }

    @Test
    void aRiftSendsPlayersThroughAndItsLightsGoWhenItClosesEvenAfterARestart() {
        long t = overworld().getGameTime();
        // c is two blocks above r's anchor; after r closes, c.offset(-3) belongs only to r, while
        // c and c.offset(3) are also covered by k, anchored three blocks east.
        BlockPos a = new BlockPos(2200, 64, 2000), c = a.above(2);
        // This stone is the landing in the Sift, so the player must arrive standing on it at y 71.
        stone(sift(), 2197, 70, 2000);
        // r expires 40 ticks from t and k 200 ticks from t; copy stays unopened so it can take k's
        // saved state.
        RiftEntity r = rift(a, t + 40), k = rift(a.offset(3, 0, 0), t + 200), copy = ModEntities.RIFT.create(overworld());
        copy.load(k.saveWithoutId(new net.minecraft.nbt.CompoundTag()));
        assertEquals(List.of(k.getAnchorPos(), k.isLongAlongX(), k.getExpiresAt(), k.targetsSift(), k.getBackgroundVariant()),
                List.of(copy.getAnchorPos(), copy.isLongAlongX(), copy.getExpiresAt(), copy.targetsSift(), copy.getBackgroundVariant()), "saved with the entity");
        tick(2);
        for (BlockPos p : r.lightSlots()) assertTrue(lit(p));
        got.clear();
        // The walk crosses z 2000 at x 2197, three blocks west of r's anchor.
        put(overworld(), 2197.5, 1998.5); walk(2197.5, 2000.5); tick(1);
        assertSame(sift(), player().level());
        assertEquals(new BlockPos(2197, 71, 2000), player().blockPosition());
        assertEquals(both(true), got);
        // Counting from t, 2 + 1 + 40 = 43 ticks have passed, beyond r's expiry at t + 40.
        tick(40);
        assertTrue(r.isRemoved());
        assertFalse(lit(c.offset(-3, 0, 0)));
        assertTrue(lit(c) && lit(c.offset(3, 0, 0)), "kept while the other rift covers them");
        // k is discarded directly, and after the restart its slots are refilled by hand, so only
        // the saved light records can clear them.
        k.discard();
        // Appends an entry with an unusable dimension to the saved lights list (NBT type 10 is
        // compound), so loading after the restart must get past a bad entry.
        var bad = new net.minecraft.nbt.CompoundTag();
        bad.putString("dimension", "?");
        server().getCommandStorage().get(net.minecraft.resources.ResourceLocation.parse("the_sift:rift_lights")).getList("lights", 10).add(bad);
        Loader.restart();
        for (BlockPos p : k.lightSlots()) set(overworld(), p, Blocks.LIGHT.defaultBlockState());
        // Ticks since t reach 43 + 150 = 193, still before k's expiry at t + 200, so c stays lit;
        // the next 10 reach 203, after which every slot of k must be cleared.
        tick(150);
        assertTrue(lit(c));
        tick(10);
        for (BlockPos p : k.lightSlots()) assertFalse(lit(p), p.toString());
    }

    @Test
    void theLoadingScreenOpensOnContactAndClosesOnArrivalOrTimeout() throws Exception {
        portal(overworld(), 2100, true);
        home();
        // Moves only the client player into the portal at z 2002, so the screen must open from
        // client-side contact before the server sends anything.
        mc.player.setPos(2100.5, 64, 2002.5);
        tick(1);
        assertInstanceOf(SiftTransitionScreen.class, mc.screen);
        // The screen's timeout runs on wall-clock time, so this real 2.1-second wait must outlast
        // it before the next tick closes the screen.
        Thread.sleep(2100);
        tick(1);
        assertNull(mc.screen);
        assertFalse(SiftLoadingScreenState.isActive());
        // Stepping out to z 2010.5 and back in makes contact again, so a second guessed screen
        // opens.
        mc.player.setPos(2100.5, 64, 2010.5);
        tick(1);
        mc.player.setPos(2100.5, 64, 2002.5);
        tick(1);
        var guess = mc.screen;
        assertInstanceOf(SiftTransitionScreen.class, guess);
        // Gives the Sift side a floor under the arrival point for the real crossing that follows.
        stone(sift(), 2100, 63, 2002);
        screens.clear();
        put(overworld(), 2100.5, 2000.5); walk(2100.5, 2002.5);
        // The first payload of the real crossing must leave the same screen object open that the
        // client already guessed, not a replacement.
        assertSame(guess, screens.get(0), "the server's start keeps the guessed screen");
        assertEquals(sift().dimension(), mc.level.dimension());
        tick(1);
        assertNull(mc.screen);
        assertFalse(SiftLoadingScreenState.isActive());
        home();
    }

    @Test
    void portalVariantsMapBiomesAndTheLegacyIndexFilesOldPortalsOnce() {
        assertEquals("the_sift:main_portal_coral_meadow", main("coral_meadow").toString());
        // Plains has no variant of its own and falls back to sift_wastes.
        assertEquals("the_sift:main_portal_sift_wastes", main("plains").toString());
        // Indexes outside the template range are mapped onto existing templates: -1 gives 10 for
        // coral_forest, and 7 gives 1 for sift_wastes.
        assertEquals("the_sift:abandoned_portal_coral_forest_10", abandoned("coral_forest", -1).toString());
        assertEquals("the_sift:abandoned_portal_sift_wastes_1", abandoned("plains", 7).toString());
        assertEquals("the_sift:abandoned_main_portal_sift_wastes", abandonedLocateId("plains"));
        assertEquals("coral_meadow", abandonedLocateBiome(abandonedLocateId("coral_meadow")));
        // A locate id built from a biome without a variant is not recognised.
        assertNull(abandonedLocateBiome("the_sift:abandoned_main_portal_plains"));
        assertEquals("organic_desert", abandonedTemplateBiome("abandoned_portal_organic_desert_7"));
        assertEquals(Kind.ABANDONED_PORTAL_SIFT_WASTES, abandonedKind("plains"));
        for (String b : abandonedBiomes()) assertEquals("ABANDONED_PORTAL_" + b.toUpperCase(), abandonedKind(b).name());
        BlockPos p = new BlockPos(2500, 64, 2500), q = p.east();
        // Records two legacy ABANDONED_MAIN_PORTAL entries and a coral meadow entry at p; after
        // the restart the legacy entry is refiled as sift wastes only at q, because p already has
        // a biome-specific record.
        record(Kind.ABANDONED_MAIN_PORTAL, p); record(Kind.ABANDONED_MAIN_PORTAL, q); record(Kind.ABANDONED_PORTAL_CORAL_MEADOW, p);
        Loader.restart();
        assertTrue(hasRecorded(Kind.ABANDONED_PORTAL_SIFT_WASTES, q));
        assertFalse(hasRecorded(Kind.ABANDONED_PORTAL_SIFT_WASTES, p));
    }

    @Test
    void loadedBlockSearchReadsLoadedChunksOnlyAndGivesUpPastItsCaps() {
        ServerLevel l = overworld();
        // 33 stones 16 blocks apart along x from 2400, one per chunk, running to x 2912.
        for (int i = 0; i < 33; i++) stone(l, 2400 + 16 * i, 64, 2400);
        // A radius of 16 around (2408, 64, 2416) must find only the first two stones, in this
        // order.
        assertEquals(List.of(new BlockPos(2400, 64, 2400), new BlockPos(2416, 64, 2400)),
                LoadedBlockSearch.find(l, new BlockPos(2408, 64, 2416), 16, s -> s.is(Blocks.STONE)).orElseThrow());
        // Chunk (150, 152) covers x 2400 to 2415 and z 2432 to 2447, inside the search area above,
        // so the search must not have loaded it.
        assertNull(l.getChunkSource().getChunkNow(150, 152), "unloaded chunks stay unloaded");
        // Stones lie within this radius of 264, yet the result is empty, because a search this
        // wide passes a cap and stops.
        assertTrue(LoadedBlockSearch.find(l, new BlockPos(2656, 64, 2400), 264, s -> s.is(Blocks.STONE)).isEmpty());
        // A predicate that matches every state passes a cap even at radius 16, and the search
        // returns empty.
        assertTrue(LoadedBlockSearch.find(l, new BlockPos(2408, 72, 2408), 16, s -> true).isEmpty());
    }

    @Test
    void onlyACreativePlayerCanTargetARift() {
        // isPickable depends on the local client player's game mode; finally puts survival back so
        // later tests are not affected.
        RiftEntity r = ModEntities.RIFT.create(mc.level);
        assertFalse(r.isPickable());
        mc.player.gameMode = GameType.CREATIVE;
        try { assertTrue(r.isPickable()); } finally { mc.player.gameMode = GameType.SURVIVAL; }
    }
}
