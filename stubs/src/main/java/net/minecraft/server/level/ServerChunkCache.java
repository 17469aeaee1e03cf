// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.chunk.status.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.lighting.*;

public class ServerChunkCache extends ChunkSource {
    public final ServerLevel level;
    private final ChunkGenerator generator;
    private RandomState randomState;
    private final LevelLightEngine lightEngine = new LevelLightEngine();

    public ServerChunkCache(ServerLevel level, ChunkGenerator generator) { this.level = level; this.generator = generator; }
    public ChunkGenerator getGenerator() { return generator; }
    public RandomState randomState() { return randomState == null ? randomState = RandomState.create(level.getSeed()) : randomState; }
    public LevelLightEngine getLightEngine() { return lightEngine; }
    /**
     * Ignores the status and makes a blank chunk with biomes only; Minecraft generates the chunk
     * up to that status.
     */
    public ChunkAccess getChunk(int x, int z, ChunkStatus status, boolean load) {
        LevelChunk chunk = getChunkNow(x, z);
        if (chunk == null && load) {
            chunks.put(ChunkPos.asLong(x, z), chunk = new LevelChunk(level, new ChunkPos(x, z)));
            if (generator != null) chunk.fillBiomesFromNoise(generator.getBiomeSource(), randomState().sampler());
        }
        return chunk;
    }
}
