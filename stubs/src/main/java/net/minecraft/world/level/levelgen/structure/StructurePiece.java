// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;

public abstract class StructurePiece {
    protected BoundingBox boundingBox;
    /**
     * genDepth is dropped; Minecraft keeps it along with an orientation.
     */
    protected StructurePiece(int genDepth, BoundingBox boundingBox) { this.boundingBox = boundingBox; }
    public BoundingBox getBoundingBox() { return boundingBox; }
    public abstract void postProcess(WorldGenLevel level, StructureManager structures, ChunkGenerator generator, RandomSource random, BoundingBox chunkBox, ChunkPos chunkPos, BlockPos pivot);
}
