// Stand-in for Minecraft's ProtoChunk: a chunk being generated or read from disk, not yet in a level.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.levelgen.blending.BlendingData;

public class ProtoChunk extends ChunkAccess {
    private ChunkStatus status = ChunkStatus.EMPTY;
    public ProtoChunk(ChunkPos pos, LevelHeightAccessor height, BlendingData blendingData) { super(pos, height, blendingData); }
    @Override public ChunkStatus getPersistedStatus() { return status; }
    public void setPersistedStatus(ChunkStatus status) { this.status = status; }
    @Override public BlockState setBlockState(BlockPos pos, BlockState state, boolean moved) { setUnsaved(true); return sections[getSectionIndex(pos.getY())].setBlockState(pos.getX() & 15, pos.getY() & 15, pos.getZ() & 15, state); }
}
