/*
 * Exercises Sift world generation pieces directly against the live Sift level: the coral surface
 * feature, berry patches, the camp processor, the lair structure, sculk growth, chunk save data
 * and spawn rules. start places a structure start with one piece that does nothing, so code that
 * looks up structures finds that box in chunk (cx, 0). read deserialises a saved chunk tag as
 * chunk (330, 0). Tests use separate spots from x 5000 upward near z 0.
 */
package evvomex.thesift;

import static evvomex.thesift.Game.*;
import static evvomex.thesift.block.ModBlocks.*;
import static evvomex.thesift.block.OvergrownWillowVinesBlock.BOTTOM;
import static evvomex.thesift.fluid.IchorWaterlogging.isIchorlogged;
import static net.minecraft.world.entity.MobSpawnType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import evvomex.thesift.fluid.ModFluids;
import evvomex.thesift.worldgen.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.chunk.storage.ChunkSerializer;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.pieces.PiecesContainer;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;

import org.junit.jupiter.api.Test;

class WorldgenTest {
    static ResourceLocation id(String p) { return ResourceLocation.fromNamespaceAndPath("the_sift", p); }
    static BlockPos b(int x, int y, int z) { return new BlockPos(x, y, z); }
    static Block at(int x, int y, int z) { return sift().getBlockState(b(x, y, z)).getBlock(); }
    static void put(BlockPos p, Block k) { set(sift(), p, k.defaultBlockState()); }
    static StructureTemplate.StructureBlockInfo info(BlockPos p, BlockState s, CompoundTag nbt) { return new StructureTemplate.StructureBlockInfo(p, s, nbt); }
    /**
     * Runs vanilla sculk growth at p with a fixed seed; the flag chooses the world generation
     * path.
     */
    static BlockState grow(BlockPos p, boolean worldgen) { return ((SculkBlock) Blocks.SCULK).getRandomGrowthState(sift(), p, RandomSource.create(1), worldgen); }
    static ProtoChunk read(ServerLevel l, CompoundTag t) { return ChunkSerializer.read(l, null, null, new ChunkPos(330, 0), t); }
    /**
     * Checks pig spawn rules at (5200, 70, 0) with a fixed random for the given level and spawn
     * type.
     */
    static boolean pig(ServerLevel l, MobSpawnType t) { return SpawnPlacements.checkSpawnRules(EntityType.PIG, l, t, b(5200, 70, 0), RandomSource.create(5)); }

    static StructureStart start(String name, int cx, BoundingBox box) {
        var s = sift().registryAccess().registryOrThrow(Registries.STRUCTURE).get(id(name));
        // Only the piece's bounding box matters, so postProcess is left empty.
        var st = new StructureStart(s, new ChunkPos(cx, 0), 0, new PiecesContainer(List.of(new StructurePiece(0, box) {
            @Override public void postProcess(WorldGenLevel l, StructureManager m, ChunkGenerator g, RandomSource r, BoundingBox b, ChunkPos c, BlockPos p) {}
        })));
        // Storing the start in the chunk's starts makes structure lookups over that chunk find it.
        sift().getChunk(cx, 0).getAllStarts().put(s, st);
        return st;
    }

    @Test
    void coralSurfaceDressesCoralColumnsOnly() {
        ServerLevel sift = sift();
        var coral = sift.registryAccess().registryOrThrow(Registries.BIOME).getHolder(id("coral_meadow")).orElseThrow();
        // Chunk 313 spans x 5008 to 5023; the low two bits of a biome cell index are its x cell,
        // so cells 0 and 1 cover the first eight blocks.
        for (LevelChunkSection s : sift.getChunk(313, 0).getSections())
            for (int n = 0; n < 64; n++) if ((n & 3) < 2) s.getBiomes().getAndSet(n, coral); // x 5008..5015 coral
        // Siftslate columns at x 5008 to 5015 and z 0 to 3, y 56 to 64.
        for (BlockPos p : BlockPos.betweenClosed(5008, 56, 0, 5015, 64, 3)) put(p, SIFTSLATE);
        put(b(5008, 58, 0), SIFTSLATE_COAL_ORE);
        put(b(5008, 62, 0), SIFTSLATE_EMERALD_ORE);
        // Control columns: x 5020 lies outside the coral cells, (5011, 6) sits inside the camp
        // box, and (5013, 15) lies under the recorded portal.
        for (BlockPos p : List.of(b(5020, 64, 0), b(5011, 64, 6), b(5013, 64, 15))) put(p, SIFTSLATE);
        start("abandoned_camp_coral", 313, new BoundingBox(5011, 60, 6, 5011, 66, 6));
        // 13 above the column's top, 12 above the block over it
        SiftLandmarkTracker.record(SiftLandmarkTracker.Kind.ABANDONED_PORTAL_CORAL_MEADOW, b(5013, 77, 20));
        assertTrue(ModWorldgen.CORAL_SURFACE.place(NoneFeatureConfiguration.INSTANCE, sift, sift.getChunkSource().getGenerator(), RandomSource.create(8), b(5010, 64, 3)));
        assertTrue(Set.of(CORAL_GROWTH, BRIGHT_CORAL_GROWTH).contains(at(5008, 64, 0)));
        // The column's top turns to coral soil, siftslate ores to their soulshale ores, and plain
        // siftslate to soulshale, with coral growth above.
        assertEquals(List.of(CORAL_SOIL, SOULSHALE_EMERALD_ORE, SOULSHALE_COAL_ORE, SOULSHALE), List.of(at(5008, 63, 0), at(5008, 62, 0), at(5008, 58, 0), at(5008, 56, 0)));
        boolean plants = false;
        for (int x = 5008; x < 5016; x++) for (int z = 0; z < 4; z++) plants |= Set.of(CORAL_BUSH, BRIGHT_CORAL_BUSH, BLUBBY_BERRIES_BUSH).contains(at(x, 65, z));
        assertTrue(plants);
        // The non-coral column and the camp column stay siftslate; the column under the portal
        // becomes soulshale with nothing planted on it.
        assertEquals(List.of(SIFTSLATE, SIFTSLATE, SOULSHALE, Blocks.AIR), List.of(at(5020, 64, 0), at(5011, 64, 6), at(5013, 64, 15), at(5013, 65, 15)));
    }

    @Test
    void berryPatchBushKeepsToTheGroundItGrowsOn() {
        BlockPos g = b(5232, 64, 264);
        put(g, CORAL_GROWTH);
        // The protection area covers only the bush's own column.
        assertTrue(BlubbyBerriesPatches.tryPlace(sift(), RandomSource.create(4096), g, SiftCampProtection.around(sift(), 5232, 264, 5232, 264)));
        put(g, BRIGHT_CORAL_GROWTH);
        // Swapping the ground to bright coral growth keeps the bush, while stone makes it drop to
        // air.
        assertEquals(BLUBBY_BERRIES_BUSH, at(5232, 65, 264));
        put(g, Blocks.STONE);
        assertEquals(Blocks.AIR, at(5232, 65, 264));
    }

    @Test
    void campProcessorFloodsLootAndRebuildsVines() {
        BlockState ichor = ModFluids.ICHOR_BLOCK.defaultBlockState(), slab = OVERGROWN_WILLOW_SLAB.defaultBlockState(),
                vine = OVERGROWN_WILLOW_VINES.defaultBlockState();
        BlockPos in = b(5100, 70, 0), v = b(5110, 70, 0);
        set(sift(), in, ichor);
        var loot = new CompoundTag();
        loot.putString("LootTable", "the_sift:camp");
        // Slabs with a LootTable tag sit at in, in + 2 and in + 6, one without at in + 4 and ichor
        // at in + 3; the vine column at v has vines at y 70, 71 and 72 over a slab at 69.
        var blocks = List.of(info(v, vine.setValue(BOTTOM, false), null), info(v.above(2), vine, null), info(in, slab, loot),
                info(in.offset(2, 0, 0), slab, loot), info(in.offset(4, 0, 0), slab, null), info(in.offset(6, 0, 0), slab, loot),
                info(in.offset(3, 0, 0), ichor, null), info(v.above(), vine, null), info(v.below(), slab, null));
        var out = new CampCoralVinesProcessor().finalizeProcessing(sift(), in, in, blocks, blocks, new StructurePlaceSettings());
        // in already holds ichor in the world.
        assertEquals(List.of(true, true, false, false), out.subList(0, 4).stream().map(i -> isIchorlogged(i.state())).toList());
        // The rebuilt vine column runs from y 72 down to 70, and only its lowest vine is marked
        // BOTTOM, although the input vine at 70 was not.
        assertEquals(List.of("72false", "71false", "70true"), out.subList(6, 9).stream().map(i -> i.pos().getY() + "" + i.state().getValue(BOTTOM)).toList());
    }

    @Test
    void lairIsSealedAndGrowsVeinsInside() {
        ServerLevel sift = sift();
        // The lair box covers x 5122 to 5135, y 70 to 74, z 2 to 6 in chunk 320, which spans x
        // 5120 to 5135.
        var lair = start("sculkers_lair", 320, new BoundingBox(5122, 70, 2, 5135, 74, 6));
        // air is just west of the box, water just below it, inside at its centre.
        BlockPos air = b(5121, 72, 4), water = b(5124, 69, 4), inside = b(5124, 72, 4);
        put(water, Blocks.WATER);
        put(b(5124, 75, 4), Blocks.STONE);
        lair.placeInChunk(sift, sift.structureManager(), sift.getChunkSource().getGenerator(), RandomSource.create(3),
                new BoundingBox(5120, 0, 0, 5135, 200, 15), lair.getChunkPos());
        // Open spots touching the lair are sealed with the seeded corrupted stone for their
        // position.
        for (BlockPos p : List.of(air, water)) assertEquals(CorruptedSiftStone.at(p, sift.getSeed()), sift.getBlockState(p));
        // The stone above the box stays, the inside stays hollow, and x 5136 lies outside the
        // placement box, so it is untouched.
        assertEquals(List.of(Blocks.STONE, Blocks.AIR, Blocks.AIR), List.of(at(5124, 75, 4), at(5124, 72, 4), at(5136, 72, 4)));
        // Outside world generation, sculk growth inside the lair gives a vein on its down face;
        // outside the lair, or during world generation, it gives none.
        assertEquals(Blocks.SCULK_VEIN.defaultBlockState().setValue(MultifaceBlock.getFaceProperty(Direction.DOWN), true), grow(inside, false));
        assertFalse(grow(air, false).is(Blocks.SCULK_VEIN) || grow(inside, true).is(Blocks.SCULK_VEIN));
    }

    @Test
    void siftChunkStateIsSavedAndOldChunksBlend() {
        ServerLevel sift = sift();
        var c = sift.getChunk(330, 0);
        var a = (SiftChunkGenerationAccess) c;
        // Gives the chunk non-default Sift values so the save round trip has something to check.
        a.theSift$generation(5);
        a.theSift$surfaceRevision(3);
        a.theSift$edgeProfile(new double[] {1.5, -2});
        var tag = ChunkSerializer.write(sift, c);
        var read = read(sift, tag);
        var back = (SiftChunkGenerationAccess) read;
        assertEquals(List.of(5, 3), List.of(back.theSift$generation(), back.theSift$surfaceRevision()));
        assertArrayEquals(new double[] {1.5, -2}, back.theSift$edgeProfile());
        // A chunk saved with Sift data is not blended; removing the the_sift tag makes it read as
        // an old chunk that blends.
        assertNull(read.getBlendingData());
        tag.remove("the_sift");
        assertNotNull(read(sift, tag).getBlendingData());
        var over = ChunkSerializer.write(overworld(), overworld().getChunk(330, 0));
        // Overworld chunks never get the the_sift tag and are not blended when read.
        assertFalse(over.contains("the_sift"));
        assertNull(read(overworld(), over).getBlendingData());
    }

    @Test
    void noWildPigsInTheSift() {
        // Natural and chunk generation pig spawns are refused in the Sift, while spawner spawns
        // there and natural overworld spawns pass.
        assertFalse(pig(sift(), NATURAL) || pig(sift(), CHUNK_GENERATION));
        assertTrue(pig(sift(), SPAWNER) && pig(overworld(), NATURAL));
    }
}
