// Stand-in for Minecraft's PiecesContainer: the pieces of a structure start.
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.List;
import net.minecraft.world.level.levelgen.structure.*;

public record PiecesContainer(List<StructurePiece> pieces) {
    public boolean isEmpty() { return pieces.isEmpty(); }
    public BoundingBox calculateBoundingBox() {
        BoundingBox b = pieces.get(0).getBoundingBox().inflatedBy(0);
        pieces.forEach(p -> b.encapsulate(p.getBoundingBox()));
        return b;
    }
}
