// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;

public class PoolElementStructurePiece extends StructurePiece {
    private final StructureTemplate template;
    protected BlockPos position;
    public PoolElementStructurePiece(StructureTemplate template, BlockPos position) { super(0, BoundingBox.fromCorners(position, position.offset(template.getSize()).offset(-1, -1, -1))); this.template = template; this.position = position; }
    public void postProcess(WorldGenLevel level, StructureManager structures, ChunkGenerator generator, RandomSource random, BoundingBox chunkBox, ChunkPos chunkPos, BlockPos pivot) {
        // Places the template with no rotation, which Minecraft's pool piece keeps and applies.
        template.placeInWorld(level, position, pivot, new StructurePlaceSettings().setBoundingBox(chunkBox), random, 2);
    }
}
