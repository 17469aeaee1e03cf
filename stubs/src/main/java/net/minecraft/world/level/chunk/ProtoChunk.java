// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.status.*;
import net.minecraft.world.level.levelgen.blending.*;

public class ProtoChunk extends ChunkAccess {
    private ChunkStatus status = ChunkStatus.EMPTY;
    public ProtoChunk(ChunkPos pos, LevelHeightAccessor height, BlendingData blendingData) { super(pos, height, blendingData); }
    public ChunkStatus getPersistedStatus() { return status; }
    public void setPersistedStatus(ChunkStatus status) { this.status = status; }
    /**
     * Writes the section only; Minecraft's ProtoChunk also updates heightmaps and rejects
     * positions outside the build height.
     */
    public BlockState setBlockState(BlockPos pos, BlockState state, boolean moved) { setUnsaved(true); return sections[getSectionIndex(pos.getY())].setBlockState(pos.getX() & 15, pos.getY() & 15, pos.getZ() & 15, state); }
}
