/*
 * Keeps a static map from (dimension, position) to the game time at which a light block placed for
 * a rift may be removed, and mirrors the whole map into command storage. track and enqueue add or
 * update entries. tick visits each due entry. If a loaded rift in that level still covers the
 * position, tick pushes the expiry to the rift's own expiry. Otherwise it replaces the light with
 * water or air, rechecks lighting there and drops the entry. Each public method except clear calls
 * initialize first, which loads storage once; clear empties the map and resets the flag so the
 * next call reloads.
 */
package evvomex.thesift.world;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import evvomex.thesift.entity.RiftEntity;
import evvomex.thesift.platform.NbtCompat;

import net.minecraft.ResourceLocationException;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.chunk.LevelChunk;

public final class RiftLightCleanup {
    /**
     * Record equality on dimension and position keeps one expiry per block, so tracking the same
     * block again overwrites its time.
     */
    private record Entry(ResourceKey<Level> dimension, BlockPos pos) {}

    private static final ResourceLocation KEY = ResourceLocation.fromNamespaceAndPath("the_sift", "rift_lights");
    private static final Map<Entry, Long> lights = new HashMap<>();
    private static boolean initialized;

    /**
     * Loads once per server run; clear() resets the flag so the next server reloads. Missing
     * fields default to the overworld, coordinate 0 and expiry 0, which is already due. Entries
     * whose dimension is not a valid id are dropped.
     */
    private static void initialize(MinecraftServer server) {
        if (initialized) return;
        initialized = true;
        // When storage holds no list yet, getList yields an empty list, and entries that are not
        // compounds are ignored.
        for (Tag raw : server.getCommandStorage().get(KEY).getList("lights", Tag.TAG_COMPOUND)) {
            if (raw instanceof CompoundTag tag) try {
                ResourceKey<Level> dimension = ResourceKey.create(Registries.DIMENSION,
                    ResourceLocation.parse(NbtCompat.getStringOr(tag, "dimension", "minecraft:overworld")));
                lights.put(new Entry(dimension, new BlockPos(NbtCompat.getIntOr(tag, "x", 0), NbtCompat.getIntOr(tag, "y", 0),
                        NbtCompat.getIntOr(tag, "z", 0))),
                    NbtCompat.getLongOr(tag, "expires", 0L));
            } catch (ResourceLocationException ignored) {}
        }
    }

    private static void save(MinecraftServer server) {
        CompoundTag root = new CompoundTag();
        ListTag list = new ListTag();
        for (var e : lights.entrySet()) {
            CompoundTag tag = new CompoundTag();
            Entry key = e.getKey();
            tag.putString("dimension", key.dimension.location().toString());
            tag.putInt("x", key.pos.getX());
            tag.putInt("y", key.pos.getY());
            tag.putInt("z", key.pos.getZ());
            tag.putLong("expires", e.getValue());
            list.add(tag);
        }
        root.put("lights", list);
        // Each save rewrites the full list from the in-memory map.
        server.getCommandStorage().set(KEY, root);
    }

    /// Tracks lights until the given game time; the set is persisted in command storage.
    public static void track(ServerLevel level, Collection<BlockPos> poses, long expiresAt) {
        // An empty collection returns before storage is loaded or written.
        if (poses.isEmpty()) return;
        MinecraftServer server = level.getServer();
        initialize(server);
        boolean persist = false;
        for (BlockPos pos : poses) {
            // Storing an immutable copy keeps a mutable position from the caller from changing the
            // map key afterwards.
            Long old = lights.put(new Entry(level.dimension(), pos.immutable()), expiresAt);
            // Storage is written only when a position is new or its expiry changed. expiresAt is a
            // primitive, so the comparison is by value.
            persist |= old == null || old != expiresAt;
        }
        if (persist) save(server);
    }

    /// Whether the light at this position is tracked for cleanup.
    public static boolean isManaged(ServerLevel level, BlockPos pos) {
        initialize(level.getServer());
        // Expiry is not checked here, so a due entry still counts as managed until tick removes
        // it.
        return lights.containsKey(new Entry(level.dimension(), pos));
    }

    /// Tracks lights as already expired, so they are removed on the next tick.
    public static void enqueue(ServerLevel level, Collection<BlockPos> poses) {
        // Expiry 0 is never later than the game time, so the next tick treats these lights as due,
        // though a covering rift can still extend them.
        track(level, poses, 0L);
    }

    /**
     * Returns the latest expiry among live rifts in this level that cover pos, or 0 if none do. A
     * rift covers the three positions two blocks above its anchor on its long axis at offsets 0
     * and ±3. Example: an anchor at (10, 64, 10) that is long along X covers (7, 66, 10), (10, 66,
     * 10) and (13, 66, 10).
     */
    private static long activeExpiry(ServerLevel level, BlockPos pos) {
        long expires = 0L;
        for (RiftEntity rift : RiftDirectory.loaded()) {
            if (rift.isRemoved() || rift.level() != level) continue;
            BlockPos rel = pos.subtract(rift.getAnchorPos());
            int along = rift.isLongAlongX() ? rel.getX() : rel.getZ();
            int across = rift.isLongAlongX() ? rel.getZ() : rel.getX();
            if (rel.getY() == 2 && across == 0 && (along == 0 || Math.abs(along) == 3)) {
                expires = Math.max(expires, rift.getExpiresAt());
            }
        }
        return expires;
    }

    /// Removes expired lights once no loaded rift still covers their position.
    public static void tick(MinecraftServer server) {
        initialize(server);
        boolean persist = false;
        for (Iterator<Map.Entry<Entry, Long>> iter = lights.entrySet().iterator(); iter.hasNext();) {
            var entry = iter.next();
            Entry pending = entry.getKey();
            ServerLevel level = server.getLevel(pending.dimension);
            // The dimension no longer exists, so the entry is dropped without touching any block.
            if (level == null) { iter.remove(); persist = true; continue; }
            if (entry.getValue() > level.getGameTime()) continue;
            long activeUntil = activeExpiry(level, pending.pos);
            // The entry stays and is checked again once the rift's expiry passes.
            if (activeUntil > level.getGameTime()) { entry.setValue(activeUntil); persist = true; continue; }
            LevelChunk chunk = level.getChunkSource().getChunkNow(pending.pos.getX() >> 4, pending.pos.getZ() >> 4);
            // The entry is kept and retried on a later tick rather than loading the chunk.
            if (chunk == null) continue;
            BlockState state = chunk.getBlockState(pending.pos);
            if (state.is(Blocks.LIGHT)) {
                // A waterlogged light is replaced with water, so removing it leaves the water in
                // place.
                BlockState replacement = state.getValue(BlockStateProperties.WATERLOGGED)
                    ? Blocks.WATER.defaultBlockState()
                    : Blocks.AIR.defaultBlockState();
                level.setBlock(pending.pos, replacement, Block.UPDATE_ALL);
            }
            // Lighting is rechecked even when the block is no longer a light, and the entry is
            // dropped either way.
            level.getChunkSource().getLightEngine().checkBlock(pending.pos);
            // Removing through the iterator is what allows deleting entries during this loop over
            // the map.
            iter.remove();
            persist = true;
        }
        if (persist) save(server);
    }

    public static void clear() {
        lights.clear();
        initialized = false;
    }

    private RiftLightCleanup() {}
}
