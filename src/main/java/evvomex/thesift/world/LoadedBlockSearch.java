/*
 * Scans the box of radius `radius` around `center` (clamped to the build height) for block states
 * that pass `accepts`, but only in chunks that are already loaded. Chunks that are not loaded are
 * skipped without a read. Sections that are out of range, all air, or whose palette cannot contain
 * a match are also skipped without reads. Every other block in range is tested and counted. The
 * scan returns a complete list, or empty once either cap is crossed.
 */
package evvomex.thesift.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;

/// Finds blocks matching a predicate in already-loaded chunks around a center, giving up
/// (empty result) once the read or result limit is exceeded.
public final class LoadedBlockSearch {
    /**
     * Only tested states count toward this cap, not skipped sections. A full radius-32 box needs
     * 65 × 65 × 65 = 274,625 reads, so it only fits when many sections are skipped.
     */
    public static final int MAX_BLOCK_READS = 131_072;
    private static final int MAX_RESULTS = 4_096;

    private LoadedBlockSearch() {
    }

    public static Optional<List<BlockPos>> find(ServerLevel level, BlockPos center, int radius, Predicate<BlockState> accepts) {
        List<BlockPos> result = new ArrayList<>();
        int reads = 0;
        int minY = Math.max(level.getMinBuildHeight(), center.getY() - radius);
        int maxY = Math.min(level.getMaxBuildHeight() - 1, center.getY() + radius);
        // The shift by 4 floors to the chunk index even for negative coordinates: x = -1 gives
        // chunk -1, not 0.
        for (int cx = (center.getX() - radius) >> 4; cx <= (center.getX() + radius) >> 4; cx++) {
            for (int cz = (center.getZ() - radius) >> 4; cz <= (center.getZ() + radius) >> 4; cz++) {
                LevelChunk chunk = level.getChunkSource().getChunkNow(cx, cz);
                if (chunk == null) continue;
                LevelChunkSection[] sections = chunk.getSections();
                for (int sectionIndex = 0; sectionIndex < sections.length; sectionIndex++) {
                    // Section 0 starts at the minimum build height. With a minimum of -64, section
                    // 5 starts at -64 + 80 = 16 and covers 16..31.
                    int sectionMin = level.getMinBuildHeight() + sectionIndex * 16;
                    LevelChunkSection section = sections[sectionIndex];
                    // maybeHas tests the section's palette. False means no state in the section
                    // can match, so none of its 4,096 blocks are read.
                    if (sectionMin > maxY || sectionMin + 15 < minY || section.hasOnlyAir() || !section.getStates().maybeHas(accepts)) continue;
                    for (int y = Math.max(minY, sectionMin); y <= Math.min(maxY, sectionMin + 15); y++) {
                        for (int x = Math.max(center.getX() - radius, cx * 16); x <= Math.min(center.getX() + radius, cx * 16 + 15); x++) {
                            for (int z = Math.max(center.getZ() - radius, cz * 16); z <= Math.min(center.getZ() + radius, cz * 16 + 15); z++) {
                                // Reads are counted before each test, and crossing the cap returns
                                // empty instead of the partial list, so a truncated scan is never
                                // reported as finished.
                                if (++reads > MAX_BLOCK_READS) return Optional.empty();
                                // Masking with 15 turns a world coordinate into its offset inside
                                // the section, including for negatives: -1 & 15 = 15.
                                if (accepts.test(section.getBlockState(x & 15, y & 15, z & 15))) {
                                    // Exactly 4,096 matches succeed. Only a further match after
                                    // the list is full fails the search.
                                    if (result.size() == MAX_RESULTS) return Optional.empty();
                                    result.add(new BlockPos(x, y, z));
                                }
                            }
                        }
                    }
                }
            }
        }
        return Optional.of(result);
    }
}
