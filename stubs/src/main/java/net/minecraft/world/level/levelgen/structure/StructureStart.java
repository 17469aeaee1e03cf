// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.structure.pieces.*;

public final class StructureStart {
    public static final StructureStart INVALID_START = new StructureStart(null, new ChunkPos(0, 0), 0, new PiecesContainer(List.of()));
    private final Structure structure;
    private final PiecesContainer pieces;
    private final ChunkPos chunkPos;
    private int references;

    public StructureStart(Structure structure, ChunkPos chunkPos, int references, PiecesContainer pieces) { this.structure = structure; this.chunkPos = chunkPos; this.references = references; this.pieces = pieces; }
    public Structure getStructure() { return structure; }
    public ChunkPos getChunkPos() { return chunkPos; }
    public List<StructurePiece> getPieces() { return pieces.pieces(); }
    public boolean isValid() { return !pieces.isEmpty(); }
    public BoundingBox getBoundingBox() { return pieces.calculateBoundingBox(); }
    public boolean canBeReferenced() { return references < 1; }
    public void addReference() { references++; }
    public void placeInChunk(WorldGenLevel level, StructureManager structures, ChunkGenerator generator, RandomSource random, BoundingBox chunkBox, ChunkPos chunk) {
        if (!isValid()) return;
        // Pivot is the first piece's full center, where Minecraft takes its center X and Z with
        // its minY.
        BlockPos pivot = getPieces().get(0).getBoundingBox().getCenter();
        for (StructurePiece piece : getPieces()) if (piece.getBoundingBox().intersects(chunkBox)) piece.postProcess(level, structures, generator, random, chunkBox, chunk, pivot);
    }
}
