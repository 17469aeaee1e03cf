/*
 * Keeps landmark positions by kind in a SavedData attached to The Sift's level, so they persist
 * with the world. Every public method is synchronized on the class and fetches the data again
 * through data(), which finds the current server and The Sift level. When either is absent, a
 * throwaway Data is used, so a record is dropped and queries see nothing.
 */
package evvomex.thesift.worldgen;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/** Positions of landmarks placed in The Sift, by kind, kept in The Sift's saved data. */
public final class SiftLandmarkTracker {
    /**
     * Constant names are the NBT keys in save and load, so renaming one leaves its stored
     * positions unread.
     */
    public enum Kind {
        ABANDONED_MAIN_PORTAL,
        ABANDONED_PORTAL_SIFT_WASTES, ABANDONED_PORTAL_OVERGROWN_CLEARING, ABANDONED_PORTAL_OVERGROWN_FOREST,
        ABANDONED_PORTAL_ICHOR_SNOWY_PEAKS, ABANDONED_PORTAL_SIFTSLATE_CAVES, ABANDONED_PORTAL_OVERGROWN_CAVES,
        ABANDONED_PORTAL_SOULSHALE_CAVES, ABANDONED_PORTAL_ORGANIC_DESERT, ABANDONED_PORTAL_CORAL_MEADOW,
        ABANDONED_PORTAL_CORAL_FOREST, ABANDONED_PORTAL_CORRUPTED_SIFT
    }

    private SiftLandmarkTracker() {}

    public static synchronized void record(Kind kind, BlockPos pos) {
        Data data = data();
        // Stores an immutable copy so a mutable position cannot change inside the set. setDirty
        // runs only when the set grew, so a duplicate triggers no save.
        if (data.positions(kind).add(pos.immutable())) data.setDirty();
    }

    public static synchronized boolean hasRecorded(Kind kind, BlockPos pos) { return data().positions(kind).contains(pos); }

    /**
     * Returns a copy, so callers can iterate outside the lock while other threads record.
     */
    public static synchronized List<BlockPos> snapshot(Kind kind) { return List.copyOf(data().positions(kind)); }

    private static Data data() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        ServerLevel sift = server == null ? null : server.getLevel(TheSiftDimension.LEVEL_KEY);
        // Loads the stored data named the_sift_landmarks through Data::load, or creates an empty
        // Data, and keeps it in the level's storage.
        return sift == null ? new Data() : sift.getDataStorage().computeIfAbsent(new SavedData.Factory<>(Data::new, Data::load), "the_sift_landmarks");
    }

    private static final class Data extends SavedData {
        private final Map<Kind, Set<BlockPos>> positions = new EnumMap<>(Kind.class);

        /**
         * Sets are created on demand, so a kind that is never recorded or queried has no entry and
         * is not saved. LinkedHashSet keeps snapshots in recording order.
         */
        Set<BlockPos> positions(Kind kind) { return positions.computeIfAbsent(kind, k -> new LinkedHashSet<>()); }

        private static Data load(CompoundTag tag, HolderLookup.Provider lookup) {
            Data data = new Data();
            // A missing key reads as an empty long array, so every kind loads whether or not it
            // was saved.
            for (Kind kind : Kind.values()) for (long packed : tag.getLongArray(kind.name())) data.positions(kind).add(BlockPos.of(packed));
            return data;
        }

        @Override
        public CompoundTag save(CompoundTag tag, HolderLookup.Provider lookup) {
            // BlockPos.asLong packs each position, mirroring BlockPos.of in load.
            positions.forEach((kind, set) -> tag.putLongArray(kind.name(), set.stream().mapToLong(BlockPos::asLong).toArray()));
            return tag;
        }
    }
}
