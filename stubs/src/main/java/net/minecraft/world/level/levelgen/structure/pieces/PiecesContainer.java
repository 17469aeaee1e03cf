// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.*;
import net.minecraft.world.level.levelgen.structure.*;

public record PiecesContainer(List<StructurePiece> pieces) {
    public boolean isEmpty() { return pieces.isEmpty(); }
    /**
     * With no pieces this throws IndexOutOfBoundsException; Minecraft throws
     * IllegalStateException.
     */
    public BoundingBox calculateBoundingBox() { BoundingBox b = pieces.get(0).getBoundingBox().inflatedBy(0); pieces.forEach(p -> b.encapsulate(p.getBoundingBox())); return b; }
}
