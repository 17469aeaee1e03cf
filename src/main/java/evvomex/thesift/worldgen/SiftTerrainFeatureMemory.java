package evvomex.thesift.worldgen;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;

/** Positions terrain passes mark so later features leave them alone; the memory is filled elsewhere, by terrain passes this tree does not hold, so here it stays empty. */
public final class SiftTerrainFeatureMemory {
    private static final Set<Long> CANYON_WALLS = ConcurrentHashMap.newKeySet();
    private static final Set<Long> PROTECTED_TERRAIN = ConcurrentHashMap.newKeySet();

    private SiftTerrainFeatureMemory() {}

    public static boolean isCanyonWall(int x, int y, int z) { return CANYON_WALLS.contains(BlockPos.asLong(x, y, z)); }

    public static boolean isProtectedTerrain(int x, int y, int z) { return PROTECTED_TERRAIN.contains(BlockPos.asLong(x, y, z)); }
}
