// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;

public abstract class StructureProcessor {
    public StructureBlockInfo processBlock(LevelReader level, BlockPos offset, BlockPos pivot, StructureBlockInfo original, StructureBlockInfo current, StructurePlaceSettings settings) { return current; }
    public List<StructureBlockInfo> finalizeProcessing(ServerLevelAccessor level, BlockPos offset, BlockPos pivot, List<StructureBlockInfo> original, List<StructureBlockInfo> processed, StructurePlaceSettings settings) { return processed; }
    protected abstract StructureProcessorType<?> getType();
}
