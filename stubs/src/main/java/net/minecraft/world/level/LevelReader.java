// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.chunk.status.*;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public interface LevelReader extends BlockAndTintGetter {
    ChunkAccess getChunk(int x, int z, ChunkStatus status, boolean load);
    boolean hasChunk(int x, int z);
    boolean isClientSide();
    int getSeaLevel();
    int getSkyDarken();
    DimensionType dimensionType();
    RegistryAccess registryAccess();
    default ChunkAccess getChunk(int x, int z, ChunkStatus status) { return getChunk(x, z, status, true); }
    default ChunkAccess getChunk(int x, int z) { return getChunk(x, z, ChunkStatus.FULL, true); }
    default boolean hasChunkAt(BlockPos pos) { return hasChunk(pos.getX() >> 4, pos.getZ() >> 4); }
    default Holder<Biome> getNoiseBiome(int qx, int qy, int qz) { return getChunk(qx >> 2, qz >> 2).getNoiseBiome(qx, qy, qz); }
    /**
     * Uses quart coordinates directly and forces a full chunk load, whereas Minecraft's getBiome
     * blends neighbouring quarts through its biome manager without forcing loads.
     */
    default Holder<Biome> getBiome(BlockPos pos) { return getNoiseBiome(pos.getX() >> 2, pos.getY() >> 2, pos.getZ() >> 2); }
    default int getHeight(Heightmap.Types type, int x, int z) { for (int y = getMaxBuildHeight() - 1; y >= getMinBuildHeight(); y--) if (type.isOpaque().test(getBlockState(new BlockPos(x, y, z)))) return y + 1; return getMinBuildHeight(); }
    default BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) { return new BlockPos(pos.getX(), getHeight(type, pos.getX(), pos.getZ()), pos.getZ()); }
    default List<VoxelShape> getBlockCollisions(Entity entity, AABB box) {
        List<VoxelShape> out = new ArrayList<>();
        CollisionContext ctx = CollisionContext.of(entity);
        for (BlockPos p : BlockPos.betweenClosed(Mth.floor(box.minX), Mth.floor(box.minY), Mth.floor(box.minZ), Mth.floor(box.maxX), Mth.floor(box.maxY), Mth.floor(box.maxZ))) {
            VoxelShape s = getBlockState(p).getCollisionShape(this, p, ctx).move(p.getX(), p.getY(), p.getZ());
            if (s.toAabbs().stream().anyMatch(box::intersects)) out.add(s);
        }
        return out;
    }
    default boolean noCollision(Entity entity) { return noCollision(entity, entity.getBoundingBox()); }
    /**
     * Checks block shapes only, while Minecraft's noCollision also tests entities and the world
     * border.
     */
    default boolean noCollision(Entity entity, AABB box) { return getBlockCollisions(entity, box).isEmpty(); }
}
