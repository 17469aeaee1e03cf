// Stand-in for Minecraft's PoolElementStructurePiece: a jigsaw piece that places one structure template at its position.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;

public class PoolElementStructurePiece extends StructurePiece {
    private final StructureTemplate template;
    protected BlockPos position;
    public PoolElementStructurePiece(StructureTemplate template, BlockPos position) {
        super(0, BoundingBox.fromCorners(position, position.offset(template.getSize()).offset(-1, -1, -1)));
        this.template = template; this.position = position;
    }
    public BlockPos getPosition() { return position; }
    @Override public void postProcess(WorldGenLevel level, StructureManager structures, ChunkGenerator generator, RandomSource random, BoundingBox chunkBox, ChunkPos chunkPos, BlockPos pivot) {
        template.placeInWorld(level, position, pivot, new StructurePlaceSettings().setBoundingBox(chunkBox), random, 2);
    }
}
