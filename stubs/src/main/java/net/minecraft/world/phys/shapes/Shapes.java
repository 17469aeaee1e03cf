// Stand-in for Minecraft.
package net.minecraft.world.phys.shapes;

import java.util.*;
import net.minecraft.world.phys.*;

public final class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(List.of()), BLOCK = box(0, 0, 0, 1, 1, 1);
    public static VoxelShape empty() { return EMPTY; }
    public static VoxelShape block() { return BLOCK; }
    /**
     * Bounds go unchecked here, while Minecraft throws IllegalArgumentException when a min exceeds
     * its max.
     */
    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) { return create(new AABB(x1, y1, z1, x2, y2, z2)); }
    public static VoxelShape create(AABB b) { return b.getXsize() <= 0 || b.getYsize() <= 0 || b.getZsize() <= 0 ? EMPTY : new VoxelShape(List.of(b)); }
}
