/*
 * Collects the bounding boxes of abandoned camp pieces near a rectangle so that placement code can
 * skip positions inside them. around scans existing chunks for structure starts, filters them by
 * registry id and keeps the pieces that overlap the rectangle. contains then tests a position
 * against every kept box.
 */
package evvomex.thesift.worldgen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;

/** The pieces of abandoned camps overlapping an area, which features leave alone. */
public final class SiftCampProtection {
    private final List<BoundingBox> pieces = new ArrayList<>();

    private SiftCampProtection() {}

    public static SiftCampProtection around(WorldGenLevel level, int minX, int minZ, int maxX, int maxZ) {
        Registry<Structure> structures = level.registryAccess().registryOrThrow(Registries.STRUCTURE);
        SiftCampProtection camp = new SiftCampProtection();
        // Scans eight chunks past the rectangle on each side, because a start sits in one chunk
        // while its pieces can reach beyond it. For example, minX 100 is chunk 6, so the scan
        // starts at chunk -2.
        for (int cx = (minX >> 4) - 8; cx <= (maxX >> 4) + 8; cx++) {
            for (int cz = (minZ >> 4) - 8; cz <= (maxZ >> 4) + 8; cz++) {
                // With false, a chunk not yet at STRUCTURE_STARTS comes back null and is skipped,
                // which simply adds no protection.
                ChunkAccess chunk = level.getChunk(cx, cz, ChunkStatus.STRUCTURE_STARTS, false);
                if (chunk == null) continue;
                chunk.getAllStarts().forEach((structure, start) -> {
                    ResourceLocation id = structures.getKey(structure);
                    // Only valid starts count, and only those whose id is the_sift with a path
                    // beginning abandoned_camp_; a structure with no registered id is skipped.
                    if (id == null || !id.getNamespace().equals("the_sift") || !id.getPath().startsWith("abandoned_camp_") || !start.isValid()) return;
                    // The overlap test uses only X and Z, but the full box, with its height, is
                    // kept, so contains still checks Y.
                    for (StructurePiece piece : start.getPieces()) if (piece.getBoundingBox().intersects(minX, minZ, maxX, maxZ)) camp.pieces.add(piece.getBoundingBox());
                });
            }
        }
        return camp;
    }

    /**
     * With no boxes this is always false.
     */
    public boolean contains(BlockPos pos) { return pieces.stream().anyMatch(box -> box.isInside(pos)); }
}
