// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.status.*;

public class LevelChunk extends ChunkAccess {
    final Level level;
    public LevelChunk(Level level, ChunkPos pos) { super(pos, level, null); this.level = level; }
    public Level getLevel() { return level; }
    public ChunkStatus getPersistedStatus() { return ChunkStatus.FULL; }
    /**
     * Leaves out Minecraft's heightmap and light updates and its early null return when air goes
     * into an all-air section.
     */
    public BlockState setBlockState(BlockPos pos, BlockState state, boolean moved) {
        BlockState old = sections[getSectionIndex(pos.getY())].setBlockState(pos.getX() & 15, pos.getY() & 15, pos.getZ() & 15, state);
        if (old == state) return null;
        if (!level.isClientSide) old.onRemove(level, pos, state, moved);
        else if (!old.is(state.getBlock())) removeBlockEntity(pos);
        if (getBlockState(pos) != state) return null;
        if (!level.isClientSide) state.onPlace(level, pos, old, moved);
        BlockEntity be = blockEntities.get(pos);
        if (be != null && be.getType().isValid(state)) be.setBlockState(state);
        else if (state.getBlock() instanceof EntityBlock eb && (be = eb.newBlockEntity(pos, state)) != null) setBlockEntity(be);
        setUnsaved(true);
        return old;
    }
    public void setBlockEntity(BlockEntity be) { be.setLevel(level); be.clearRemoved(); BlockEntity old = blockEntities.put(be.getBlockPos(), be); if (old != null && old != be) old.setRemoved(); be.onLoad(); }
}
