// Stand-in for Minecraft's StructureProcessor: rewrites template blocks as a template is placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;

public abstract class StructureProcessor {
    public StructureBlockInfo processBlock(LevelReader level, BlockPos offset, BlockPos pivot, StructureBlockInfo original, StructureBlockInfo current, StructurePlaceSettings settings) { return current; }
    public List<StructureBlockInfo> finalizeProcessing(ServerLevelAccessor level, BlockPos offset, BlockPos pivot, List<StructureBlockInfo> original, List<StructureBlockInfo> processed, StructurePlaceSettings settings) { return processed; }
    protected abstract StructureProcessorType<?> getType();
}
