// Stand-in for Minecraft.
package net.minecraft.world.level.chunk;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.status.*;
import net.minecraft.world.level.levelgen.blending.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.material.*;

public abstract class ChunkAccess implements BlockGetter {
    protected final ChunkPos chunkPos;
    protected final LevelHeightAccessor levelHeightAccessor;
    protected final LevelChunkSection[] sections;
    protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<Structure, StructureStart> structureStarts = new LinkedHashMap<>();
    protected volatile BlendingData blendingData;
    private boolean unsaved;

    public ChunkAccess(ChunkPos pos, LevelHeightAccessor height, BlendingData blendingData) {
        chunkPos = pos; levelHeightAccessor = height; this.blendingData = blendingData;
        // Sections start as air with null biomes, so getNoiseBiome gives null until
        // fillBiomesFromNoise runs; Minecraft fills new sections with plains.
        sections = new LevelChunkSection[height.getSectionsCount()]; Arrays.setAll(sections, i -> new LevelChunkSection());
    }
    public ChunkPos getPos() { return chunkPos; }
    public int getMinBuildHeight() { return levelHeightAccessor.getMinBuildHeight(); }
    public int getHeight() { return levelHeightAccessor.getHeight(); }
    public LevelChunkSection[] getSections() { return sections; }
    public LevelChunkSection getSection(int index) { return sections[index]; }
    public abstract BlockState setBlockState(BlockPos pos, BlockState state, boolean moved);
    public abstract ChunkStatus getPersistedStatus();
    /**
     * A Y outside the sections throws here, where Minecraft's chunks return an air state instead.
     */
    public BlockState getBlockState(BlockPos pos) { return sections[getSectionIndex(pos.getY())].getBlockState(pos.getX() & 15, pos.getY() & 15, pos.getZ() & 15); }
    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public void setBlockEntity(BlockEntity be) { blockEntities.put(be.getBlockPos(), be); }
    public void removeBlockEntity(BlockPos pos) { BlockEntity be = blockEntities.remove(pos); if (be != null) be.setRemoved(); }
    public Map<BlockPos, BlockEntity> getBlockEntities() { return blockEntities; }
    public StructureStart getStartForStructure(Structure structure) { return structureStarts.get(structure); }
    public Map<Structure, StructureStart> getAllStarts() { return structureStarts; }
    public Holder<Biome> getNoiseBiome(int qx, int qy, int qz) { return sections[Math.max(0, Math.min(sections.length - 1, getSectionIndex(qy << 2)))].getNoiseBiome(qx & 3, qy & 3, qz & 3); }
    public void fillBiomesFromNoise(BiomeResolver resolver, Climate.Sampler sampler) {
        for (int i = 0; i < sections.length; i++)
            for (int n = 0; n < 64; n++) sections[i].getBiomes().getAndSet(n, resolver.getNoiseBiome((chunkPos.x << 2) + (n & 3), ((getMinSection() + i) << 2) + (n >> 4), (chunkPos.z << 2) + (n >> 2 & 3), sampler));
    }
    public BlendingData getBlendingData() { return blendingData; }
    public void setBlendingData(BlendingData data) { blendingData = data; }
    public void setUnsaved(boolean unsaved) { this.unsaved = unsaved; }
}
