// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class StructureTemplate {
    /**
     * Nothing ever adds to this list, unlike Minecraft's templates, which load their blocks from
     * NBT, so placeInWorld places nothing.
     */
    private final List<StructureBlockInfo> blocks = new ArrayList<>();

    public record StructureBlockInfo(BlockPos pos, BlockState state, CompoundTag nbt) {}

    /**
     * Always zero here; Minecraft returns the loaded template's size.
     */
    public Vec3i getSize() { return Vec3i.ZERO; }
    public boolean placeInWorld(ServerLevelAccessor level, BlockPos offset, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        List<StructureBlockInfo> original = new ArrayList<>(), processed = new ArrayList<>();
        for (StructureBlockInfo info : blocks) {
            StructureBlockInfo at = new StructureBlockInfo(info.pos().offset(offset), info.state(), info.nbt() == null ? null : info.nbt().copy()), cur = at;
            if (settings.getBoundingBox() != null && !settings.getBoundingBox().isInside(at.pos())) continue;
            for (StructureProcessor p : settings.getProcessors()) if (cur != null) cur = p.processBlock(level, offset, pivot, info, cur, settings);
            if (cur != null) { original.add(at); processed.add(cur); }
        }
        for (StructureProcessor p : settings.getProcessors()) processed = p.finalizeProcessing(level, offset, pivot, original, processed, settings);
        for (StructureBlockInfo info : processed) {
            level.setBlock(info.pos(), info.state(), flags);
            BlockEntity be = info.nbt() == null ? null : level.getBlockEntity(info.pos());
            if (be != null) be.loadWithComponents(info.nbt(), level.registryAccess());
        }
        return !processed.isEmpty();
    }
}
