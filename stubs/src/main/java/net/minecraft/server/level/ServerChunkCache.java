// Stand-in for Minecraft's ServerChunkCache: creates all-air chunks on demand, with biomes from the generator's biome source.
package net.minecraft.server.level;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.lighting.LevelLightEngine;

public class ServerChunkCache extends ChunkSource {
    public final ServerLevel level;
    private final ChunkGenerator generator;
    private RandomState randomState;
    private final LevelLightEngine lightEngine = new LevelLightEngine();

    public ServerChunkCache(ServerLevel level, ChunkGenerator generator) { this.level = level; this.generator = generator; }
    public ChunkGenerator getGenerator() { return generator; }
    public RandomState randomState() { return randomState == null ? randomState = RandomState.create(level.getSeed()) : randomState; }
    @Override public LevelLightEngine getLightEngine() { return lightEngine; }
    @Override public ChunkAccess getChunk(int x, int z, ChunkStatus status, boolean load) {
        LevelChunk chunk = getChunkNow(x, z);
        if (chunk == null && load) {
            chunks.put(ChunkPos.asLong(x, z), chunk = new LevelChunk(level, new ChunkPos(x, z)));
            if (generator != null) chunk.fillBiomesFromNoise(generator.getBiomeSource(), randomState().sampler());
        }
        return chunk;
    }
}
