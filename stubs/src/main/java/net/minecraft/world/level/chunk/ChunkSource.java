// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;

import java.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.status.*;
import net.minecraft.world.level.lighting.*;

public abstract class ChunkSource {
    protected final Map<Long, LevelChunk> chunks = new LinkedHashMap<>();
    public abstract ChunkAccess getChunk(int x, int z, ChunkStatus status, boolean load);
    public abstract LevelLightEngine getLightEngine();
    /**
     * Reads only this map, where Minecraft asks getChunk for a full chunk without loading.
     */
    public LevelChunk getChunkNow(int x, int z) { return chunks.get(ChunkPos.asLong(x, z)); }
    public Collection<LevelChunk> loadedChunks() { return chunks.values(); }
}
