// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.saveddata.maps.*;
import net.minecraft.world.level.storage.*;

/**
 * Ticks weather, time, chunks, scheduled ticks, block entities, then entities, without Minecraft's
 * raids, block events or idle pause.
 */
public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final ServerLevelData serverLevelData;
    private final boolean tickTime;
    private final ServerChunkCache chunkSource;
    private final DimensionDataStorage dataStorage;
    private final StructureManager structureManager = new StructureManager(this);

    public ServerLevel(MinecraftServer server, ServerLevelData levelData, ResourceKey<Level> dimension, LevelStem stem, Map<String, CompoundTag> savedData) {
        super(levelData, dimension, server.registryAccess(), stem.type(), false);
        this.server = server; serverLevelData = levelData; tickTime = dimension.equals(OVERWORLD);
        dataStorage = new DimensionDataStorage(savedData, server.registryAccess());
        chunkSource = new ServerChunkCache(this, stem.generator());
        setRainLevel(levelData.isRaining() ? 1 : 0); setThunderLevel(levelData.isThundering() ? 1 : 0);
    }
    public MinecraftServer getServer() { return server; }
    public ServerLevel getLevel() { return this; }
    public ServerChunkCache getChunkSource() { return chunkSource; }
    public Holder<Biome> getNoiseBiome(int qx, int qy, int qz) { ChunkGenerator g = chunkSource.getGenerator(); return g == null || chunkSource.getChunkNow(qx >> 2, qz >> 2) != null ? super.getNoiseBiome(qx, qy, qz) : g.getBiomeSource().getNoiseBiome(qx, qy, qz, chunkSource.randomState().sampler()); }
    public long getSeed() { return server.getWorldData().worldGenOptions().seed(); }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
    public StructureManager structureManager() { return structureManager; }
    public void setDayTime(long time) { serverLevelData.setDayTime(time); }
    public BlockPos getSharedSpawnPos() { return levelData.getSpawnPos(); }
    public List<ServerPlayer> players() { return getEntities(net.minecraft.world.level.entity.EntityTypeTest.forClass(ServerPlayer.class), null, p -> true); }
    public boolean addFreshEntity(Entity entity) { return addEntity(entity); }
    public void addNewPlayer(ServerPlayer player) { addEntity(player); }
    public void addDuringTeleport(Entity entity) { addEntity(entity); }
    public void removePlayerImmediately(ServerPlayer player, Entity.RemovalReason reason) { player.remove(reason); removeRemovedEntities(); }
    /**
     * Empty here; Minecraft updates points of interest for the changed block.
     */
    public void onBlockStateChange(BlockPos pos, BlockState previous, BlockState current) {}

    public void tick(BooleanSupplier hasTimeLeft) {
        advanceWeatherCycle(); updateSkyBrightness(); tickTime();
        for (LevelChunk chunk : List.copyOf(chunkSource.loadedChunks())) tickChunk(chunk, getGameRules().getInt(GameRules.RULE_RANDOMTICKING));
        // Block entities tick before entities here; Minecraft ticks them after.
        runScheduledTicks(this); tickBlockEntities();
        for (Entity e : getAllEntities()) {
            if (!e.isRemoved() && !e.isPassenger()) e.checkDespawn();
            if (e.isRemoved() || e.isPassenger()) continue;
            e.setOldPosAndRot(); e.tickCount++; e.tick();
            // Only direct passengers tick; Minecraft also ticks passengers of passengers.
            for (Entity p : e.getPassengers()) if (!p.isRemoved()) { p.setOldPosAndRot(); p.tickCount++; p.rideTick(); }
        }
        removeRemovedEntities();
    }
    protected void tickTime() {
        if (tickTime) {
            serverLevelData.setGameTime(levelData.getGameTime() + 1);
            if (getGameRules().getBoolean(GameRules.RULE_DAYLIGHT)) setDayTime(levelData.getDayTime() + 1);
        }
    }
    /**
     * Ignores the doWeatherCycle rule and sky light; Minecraft changes weather timers only when
     * both allow it.
     */
    private void advanceWeatherCycle() {
        ServerLevelData d = serverLevelData;
        int clear = d.getClearWeatherTime(), rain = d.getRainTime(), thunder = d.getThunderTime();
        boolean raining = d.isRaining(), thundering = d.isThundering();
        if (clear > 0) { clear--; rain = raining ? 0 : 1; thunder = thundering ? 0 : 1; raining = thundering = false; }
        else {
            if (thunder > 0) { if (--thunder == 0) thundering = !thundering; } else thunder = (thundering ? 3600 : 12000) + random.nextInt(thundering ? 12000 : 168000);
            if (rain > 0) { if (--rain == 0) raining = !raining; } else rain = 12000 + random.nextInt(raining ? 12000 : 168000);
        }
        d.setClearWeatherTime(clear); d.setRainTime(rain); d.setThunderTime(thunder); d.setRaining(raining); d.setThundering(thundering);
        oRainLevel = rainLevel; oThunderLevel = thunderLevel;
        rainLevel = Mth.clamp(rainLevel + (serverLevelData.isRaining() ? 0.01F : -0.01F), 0, 1);
        thunderLevel = Mth.clamp(thunderLevel + (serverLevelData.isThundering() ? 0.01F : -0.01F), 0, 1);
    }
    /**
     * No lightning or fluid random ticks here, unlike Minecraft.
     */
    public void tickChunk(LevelChunk chunk, int randomTickSpeed) {
        int x = chunk.getPos().getMinBlockX(), z = chunk.getPos().getMinBlockZ();
        if (random.nextInt(16) == 0) tickPrecipitation(new BlockPos(x + random.nextInt(16), 0, z + random.nextInt(16)));
        for (int i = 0; i < chunk.getSections().length; i++) for (int k = 0; k < randomTickSpeed && !chunk.getSection(i).hasOnlyAir(); k++) {
            BlockPos pos = new BlockPos(x + random.nextInt(16), ((getMinSection() + i) << 4) + random.nextInt(16), z + random.nextInt(16));
            if (getBlockState(pos).isRandomlyTicking()) getBlockState(pos).randomTick(this, pos, random);
        }
    }
    /**
     * Only places snow; Minecraft also freezes water, stacks snow layers and fills cauldrons.
     */
    public void tickPrecipitation(BlockPos pos) {
        BlockPos top = isRaining() ? getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, pos) : null;
        if (top != null && getBiome(top) != null && getBiome(top).value().shouldSnow(this, top)) setBlockAndUpdate(top, Blocks.SNOW.defaultBlockState());
    }
    /**
     * Records the type and counts every player; Minecraft sends packets and counts only players in
     * range.
     */
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles.add(type); return players().size(); }
    /**
     * Scans only structure starts in loaded chunks; Minecraft searches placements through the
     * chunk generator.
     */
    public BlockPos findNearestMapStructure(TagKey<Structure> tag, BlockPos origin, int radius, boolean skipKnown) {
        BlockPos flat = new BlockPos(origin.getX(), 0, origin.getZ()), best = null;
        for (LevelChunk chunk : chunkSource.loadedChunks()) for (var e : chunk.getAllStarts().entrySet()) {
            StructureStart s = e.getValue();
            BlockPos pos = s.getChunkPos().getWorldPosition();
            if (s.isValid() && (!skipKnown || s.canBeReferenced()) && registryAccess().registryOrThrow(Registries.STRUCTURE).wrapAsHolder(e.getKey()).is(tag) && s.getChunkPos().getChessboardDistance(new ChunkPos(origin)) <= radius && (best == null || pos.distSqr(flat) < best.distSqr(flat))) best = pos;
        }
        return best;
    }
    public MapItemSavedData getMapData(MapId id) { return server.overworld().getDataStorage().get(MapItemSavedData.factory(), id.key()); }
    public void setMapData(MapId id, MapItemSavedData data) { server.overworld().getDataStorage().set(id.key(), data); }
    public MapId getFreeMapId() { return server.overworld().getDataStorage().computeIfAbsent(MapIndex.factory(), "idcounts").getFreeAuxValueForMap(); }
}
