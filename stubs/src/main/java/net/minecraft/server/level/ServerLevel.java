// Stand-in for Minecraft's ServerLevel: a server dimension that ticks weather, time, chunks, block entities and entities.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.saveddata.maps.*;
import net.minecraft.world.level.storage.*;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final ServerLevelData serverLevelData;
    private final boolean tickTime;
    private final ServerChunkCache chunkSource;
    private final DimensionDataStorage dataStorage;
    private final StructureManager structureManager = new StructureManager(this);

    public ServerLevel(MinecraftServer server, ServerLevelData levelData, ResourceKey<Level> dimension, LevelStem stem, Map<String, CompoundTag> savedData) {
        super(levelData, dimension, server.registryAccess(), stem.type(), false);
        this.server = server;
        serverLevelData = levelData;
        tickTime = dimension.equals(OVERWORLD);
        dataStorage = new DimensionDataStorage(savedData, server.registryAccess());
        chunkSource = new ServerChunkCache(this, stem.generator());
        if (levelData.isRaining()) setRainLevel(1);
        if (levelData.isThundering()) setThunderLevel(1);
    }
    @Override public MinecraftServer getServer() { return server; }
    @Override public ServerLevel getLevel() { return this; }
    @Override public ServerChunkCache getChunkSource() { return chunkSource; }
    @Override public long getSeed() { return server.getWorldData().worldGenOptions().seed(); }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
    public StructureManager structureManager() { return structureManager; }
    public void setDayTime(long time) { serverLevelData.setDayTime(time); }
    public BlockPos getSharedSpawnPos() { return levelData.getSpawnPos(); }
    @Override public List<ServerPlayer> players() { return getEntities(net.minecraft.world.level.entity.EntityTypeTest.forClass(ServerPlayer.class), null, p -> true); }
    @Override public boolean addFreshEntity(Entity entity) { return addEntity(entity); }
    public void addNewPlayer(ServerPlayer player) { addEntity(player); }
    public void addDuringTeleport(Entity entity) { addEntity(entity); }
    public void removePlayerImmediately(ServerPlayer player, Entity.RemovalReason reason) { player.remove(reason); removeRemovedEntities(); }
    @Override public void onBlockStateChange(BlockPos pos, BlockState previous, BlockState current) {}

    public void tick(BooleanSupplier hasTimeLeft) {
        advanceWeatherCycle();
        updateSkyBrightness();
        tickTime();
        int speed = getGameRules().getInt(GameRules.RULE_RANDOMTICKING);
        for (LevelChunk chunk : List.copyOf(chunkSource.loadedChunks())) tickChunk(chunk, speed);
        runScheduledTicks(this);
        tickBlockEntities();
        for (Entity e : getAllEntities()) {
            if (e.isRemoved() || e.isPassenger()) continue;
            e.checkDespawn();
            if (e.isRemoved()) continue;
            e.setOldPosAndRot(); e.tickCount++; e.tick();
            for (Entity p : e.getPassengers()) if (!p.isRemoved()) { p.setOldPosAndRot(); p.tickCount++; p.rideTick(); }
        }
        removeRemovedEntities();
    }
    protected void tickTime() {
        if (!tickTime) return;
        serverLevelData.setGameTime(levelData.getGameTime() + 1);
        if (getGameRules().getBoolean(GameRules.RULE_DAYLIGHT)) setDayTime(levelData.getDayTime() + 1);
    }
    private void advanceWeatherCycle() {
        ServerLevelData d = serverLevelData;
        if (getGameRules().getBoolean(GameRules.RULE_WEATHER_CYCLE)) {
            int clear = d.getClearWeatherTime(), rain = d.getRainTime(), thunder = d.getThunderTime();
            boolean raining = d.isRaining(), thundering = d.isThundering();
            if (clear > 0) { clear--; rain = raining ? 0 : 1; thunder = thundering ? 0 : 1; raining = thundering = false; }
            else {
                if (thunder > 0) { if (--thunder == 0) thundering = !thundering; } else thunder = (thundering ? 3600 : 12000) + random.nextInt(thundering ? 12000 : 168000);
                if (rain > 0) { if (--rain == 0) raining = !raining; } else rain = 12000 + random.nextInt(raining ? 12000 : 168000);
            }
            d.setClearWeatherTime(clear); d.setRainTime(rain); d.setThunderTime(thunder); d.setRaining(raining); d.setThundering(thundering);
        }
        oRainLevel = rainLevel; oThunderLevel = thunderLevel;
        rainLevel = Mth.clamp(rainLevel + (d.isRaining() ? 0.01F : -0.01F), 0, 1);
        thunderLevel = Mth.clamp(thunderLevel + (d.isThundering() ? 0.01F : -0.01F), 0, 1);
    }
    public void tickChunk(LevelChunk chunk, int randomTickSpeed) {
        ChunkPos cp = chunk.getPos();
        if (random.nextInt(16) == 0) tickPrecipitation(new BlockPos(cp.getMinBlockX() + random.nextInt(16), 0, cp.getMinBlockZ() + random.nextInt(16)));
        LevelChunkSection[] sections = chunk.getSections();
        for (int i = 0; i < sections.length; i++) {
            for (int k = 0; k < randomTickSpeed && !sections[i].hasOnlyAir(); k++) {
                BlockPos pos = new BlockPos(cp.getMinBlockX() + random.nextInt(16), ((getMinSection() + i) << 4) + random.nextInt(16), cp.getMinBlockZ() + random.nextInt(16));
                BlockState state = getBlockState(pos);
                if (state.isRandomlyTicking()) state.randomTick(this, pos, random);
                if (state.getFluidState().isRandomlyTicking()) state.getFluidState().randomTick(this, pos, random);
            }
        }
    }
    public void tickPrecipitation(BlockPos pos) {
        if (!isRaining()) return;
        BlockPos top = getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, pos);
        Holder<Biome> biome = getBiome(top);
        if (biome != null && biome.value().shouldSnow(this, top)) setBlockAndUpdate(top, Blocks.SNOW.defaultBlockState());
    }
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles.add(type); return players().size(); }
    public BlockPos findNearestMapStructure(TagKey<Structure> tag, BlockPos origin, int radius, boolean skipKnown) {
        Registry<Structure> registry = registryAccess().registryOrThrow(Registries.STRUCTURE);
        ChunkPos from = new ChunkPos(origin);
        BlockPos flat = new BlockPos(origin.getX(), 0, origin.getZ());
        BlockPos best = null;
        for (LevelChunk chunk : chunkSource.loadedChunks())
            for (var e : chunk.getAllStarts().entrySet()) {
                StructureStart s = e.getValue();
                if (!s.isValid() || skipKnown && !s.canBeReferenced() || !registry.wrapAsHolder(e.getKey()).is(tag) || s.getChunkPos().getChessboardDistance(from) > radius) continue;
                BlockPos pos = s.getChunkPos().getWorldPosition();
                if (best == null || pos.distSqr(flat) < best.distSqr(flat)) best = pos;
            }
        return best;
    }
    @Override public MapItemSavedData getMapData(MapId id) { return server.overworld().getDataStorage().get(MapItemSavedData.factory(), id.key()); }
    @Override public void setMapData(MapId id, MapItemSavedData data) { server.overworld().getDataStorage().set(id.key(), data); }
    @Override public MapId getFreeMapId() { return server.overworld().getDataStorage().computeIfAbsent(MapIndex.factory(), "idcounts").getFreeAuxValueForMap(); }
}
