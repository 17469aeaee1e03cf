// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.chunk.status.*;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.entity.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.level.lighting.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.saveddata.maps.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = key("overworld"), NETHER = key("the_nether"), END = key("the_end");
    public final RandomSource random = RandomSource.create();
    public final boolean isClientSide;
    protected final WritableLevelData levelData;
    private final ResourceKey<Level> dimension;
    private final RegistryAccess registryAccess;
    private final Holder<DimensionType> dimensionType;
    private int skyDarken, neighborDepth;
    private boolean scheduledTicking;
    protected float oRainLevel, rainLevel, oThunderLevel, thunderLevel;
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private final Map<List<Object>, Long> scheduledTicks = new LinkedHashMap<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();

    protected Level(WritableLevelData levelData, ResourceKey<Level> dimension, RegistryAccess registryAccess, Holder<DimensionType> dimensionType, boolean isClientSide) { this.levelData = levelData; this.dimension = dimension; this.registryAccess = registryAccess; this.dimensionType = dimensionType; this.isClientSide = isClientSide; }
    private static ResourceKey<Level> key(String id) { return ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace(id)); }
    public abstract ChunkSource getChunkSource();
    public ResourceKey<Level> dimension() { return dimension; }
    public DimensionType dimensionType() { return dimensionType.value(); }
    public Holder<DimensionType> dimensionTypeRegistration() { return dimensionType; }
    public RegistryAccess registryAccess() { return registryAccess; }
    /**
     * A new instance is built on every call, whereas the game keeps one per level.
     */
    public DamageSources damageSources() { return new DamageSources(registryAccess); }
    public boolean isClientSide() { return isClientSide; }
    public MinecraftServer getServer() { return null; }
    public LevelData getLevelData() { return levelData; }
    public GameRules getGameRules() { return levelData.getGameRules(); }
    public RandomSource getRandom() { return random; }
    public int getHeight() { return dimensionType().height(); }
    public int getMinBuildHeight() { return dimensionType().minY(); }
    /**
     * The sea level is fixed here, whereas the game takes it from the chunk generator.
     */
    public int getSeaLevel() { return 63; }
    /**
     * Inhabited time and moon phase are not used, so regional difficulty here depends only on the
     * difficulty setting.
     */
    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(getDifficulty(), 0, 0, 0); }
    public LevelLightEngine getLightEngine() { return getChunkSource().getLightEngine(); }
    public float getShade(Direction d, boolean shade) { return !shade ? 1 : switch (d) { case DOWN -> 0.5F; case UP -> 1; case NORTH, SOUTH -> 0.8F; default -> 0.6F; }; }

    public long getGameTime() { return levelData.getGameTime(); }
    public long getDayTime() { return levelData.getDayTime(); }
    public float getRainLevel(float partialTick) { return Mth.lerp(partialTick, oRainLevel, rainLevel); }
    public void setRainLevel(float level) { oRainLevel = rainLevel = Mth.clamp(level, 0, 1); }
    public float getThunderLevel(float partialTick) { return Mth.lerp(partialTick, oThunderLevel, thunderLevel) * getRainLevel(partialTick); }
    public void setThunderLevel(float level) { oThunderLevel = thunderLevel = Mth.clamp(level, 0, 1); }
    public boolean isRaining() { return getRainLevel(1) > 0.2F; }
    public boolean isThundering() { return dimensionType().hasSkyLight() && !dimensionType().hasCeiling() && getThunderLevel(1) > 0.9F; }
    public void updateSkyBrightness() { skyDarken = (int) ((1 - (0.5 + 2 * Mth.clamp(Math.cos(getTimeOfDay(1) * Math.PI * 2), -0.25, 0.25)) * (1 - getRainLevel(1) * 5 / 16.0) * (1 - getThunderLevel(1) * 5 / 16.0)) * 11); }
    public int getSkyDarken() { return skyDarken; }
    public boolean isDay() { return skyDarken < 4; }

    public LevelChunk getChunk(int x, int z) { return (LevelChunk) getChunk(x, z, ChunkStatus.FULL, true); }
    public LevelChunk getChunkAt(BlockPos pos) { return getChunk(pos.getX() >> 4, pos.getZ() >> 4); }
    private boolean absent(BlockPos pos) { return isOutsideBuildHeight(pos) || scheduledTicking && !hasChunkAt(pos); }
    public ChunkAccess getChunk(int x, int z, ChunkStatus status, boolean load) { return getChunkSource().getChunk(x, z, status, load); }
    public boolean hasChunk(int x, int z) { return getChunkSource().getChunkNow(x, z) != null; }
    /**
     * Outside the build height this gives plain air, whereas the game gives void air.
     */
    public BlockState getBlockState(BlockPos pos) { return absent(pos) ? Blocks.AIR.defaultBlockState() : getChunkAt(pos).getBlockState(pos); }
    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
    public BlockEntity getBlockEntity(BlockPos pos) { return absent(pos) ? null : getChunkAt(pos).getBlockEntity(pos); }
    public void removeBlockEntity(BlockPos pos) { getChunkAt(pos).removeBlockEntity(pos); }
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, Block.UPDATE_ALL); }
    public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        BlockState old = absent(pos) ? null : getChunkAt(pos = pos.immutable()).setBlockState(pos, state, (flags & Block.UPDATE_MOVE_BY_PISTON) != 0);
        if (old == null) return false;
        if ((flags & Block.UPDATE_NEIGHBORS) != 0) updateNeighborsAt(pos, old.getBlock());
        if ((flags & Block.UPDATE_KNOWN_SHAPE) == 0 && recursionLeft > 0) state.updateNeighbourShapes(this, pos, flags & ~(Block.UPDATE_NEIGHBORS | Block.UPDATE_SUPPRESS_DROPS), recursionLeft - 1);
        onBlockStateChange(pos, old, state);
        return true;
    }
    public void onBlockStateChange(BlockPos pos, BlockState previous, BlockState current) {}
    public boolean removeBlock(BlockPos pos, boolean moved) { return setBlock(pos, getFluidState(pos).createLegacyBlock(), Block.UPDATE_ALL | (moved ? Block.UPDATE_MOVE_BY_PISTON : 0)); }
    public boolean destroyBlock(BlockPos pos, boolean drop, Entity entity, int recursionLeft) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        if (drop) Block.dropResources(state, this, pos, getBlockEntity(pos));
        return setBlock(pos, getFluidState(pos).createLegacyBlock(), Block.UPDATE_ALL, recursionLeft);
    }
    public void updateNeighborsAt(BlockPos pos, Block block) { for (Direction d : Direction.values()) neighborChanged(pos.relative(d), block, pos); }
    public void neighborChanged(BlockPos pos, Block source, BlockPos from) { if (!isOutsideBuildHeight(pos) && neighborDepth < 512) try { neighborDepth++; getBlockState(pos).handleNeighborChanged(this, pos, source, from, false); } finally { neighborDepth--; } }

    public void scheduleTick(BlockPos pos, Block block, int delay) { scheduledTicks.putIfAbsent(List.of(pos.immutable(), block), getGameTime() + delay); }
    public void scheduleTick(BlockPos pos, Fluid fluid, int delay) { scheduledTicks.putIfAbsent(List.of(pos.immutable(), fluid), getGameTime() + delay); }
    protected void runScheduledTicks(ServerLevel self) {
        List<List<Object>> due = new ArrayList<>();
        scheduledTicks.entrySet().removeIf(e -> e.getValue() <= getGameTime() && due.add(e.getKey()));
        scheduledTicking = true;
        try { for (List<Object> k : due) {
            BlockPos pos = (BlockPos) k.get(0);
            if (k.get(1) instanceof Block b) { if (getBlockState(pos).is(b)) getBlockState(pos).tick(self, pos, random); }
            else if (getFluidState(pos).getType() == k.get(1)) getFluidState(pos).tick(this, pos);
        } } finally { scheduledTicking = false; }
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tickBlockEntities() {
        for (LevelChunk chunk : List.copyOf(getChunkSource().loadedChunks()))
            for (BlockEntity be : List.copyOf(chunk.getBlockEntities().values())) {
                BlockEntityTicker t = be.isRemoved() ? null : be.getBlockState().getTicker(this, be.getType());
                if (t != null) t.tick(this, be.getBlockPos(), be.getBlockState(), be);
            }
    }

    protected boolean addEntity(Entity e) { if (entities.putIfAbsent(e.getId(), e) != null) return false; e.onAddedToLevel(); return true; }
    protected void removeRemovedEntities() { entities.values().removeIf(Entity::isRemoved); }
    public Iterable<Entity> getAllEntities() { return List.copyOf(entities.values()); }
    public Entity getEntity(int id) { Entity e = entities.get(id); return e == null || e.isRemoved() ? null : e; }
    public Entity getEntity(UUID id) { for (Entity e : entities.values()) if (e.getUUID().equals(id) && !e.isRemoved()) return e; return null; }
    public List<? extends Player> players() { return getEntities(EntityTypeTest.forClass(Player.class), null, p -> true); }
    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) { return getEntities(EntityTypeTest.forClass(Entity.class), box, e -> e != except && filter.test(e)); }
    public <T extends Entity> List<T> getEntities(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> filter) { List<T> out = new ArrayList<>(); for (Entity e : entities.values()) { T t = test.tryCast(e); if (t != null && !e.isRemoved() && (box == null || e.getBoundingBox().intersects(box)) && filter.test(t)) out.add(t); } return out; }
    /**
     * The entity handles the event at once here, whereas the game's server sends it to the clients
     * that track the entity.
     */
    public void broadcastEntityEvent(Entity entity, byte event) { entity.handleEntityEvent(event); }

    public abstract MapItemSavedData getMapData(MapId id);
    /**
     * Map data is never stored and no free id is handed out, whereas the game's server level
     * allocates ids and keeps the data.
     */
    public void setMapData(MapId id, MapItemSavedData data) {}
    public MapId getFreeMapId() { return null; }

    /**
     * Sounds are only appended to a list that tests can read, and position, source, volume and
     * pitch are dropped, whereas the game sends them to nearby players.
     */
    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    public void playSound(Player except, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
    public void addParticle(ParticleOptions p, double x, double y, double z, double dx, double dy, double dz) { particles.add(p); }
    /**
     * Level and game events do nothing here, so no listeners or clients are notified.
     */
    public void levelEvent(Player except, int type, BlockPos pos, int data) {}
    public void gameEvent(Holder<GameEvent> event, Vec3 pos, GameEvent.Context context) {}
}
