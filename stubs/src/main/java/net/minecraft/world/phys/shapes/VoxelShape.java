// Stand-in for Minecraft.
package net.minecraft.world.phys.shapes;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.phys.*;

public class VoxelShape {
    private final List<AABB> boxes;
    VoxelShape(List<AABB> boxes) { this.boxes = boxes; }
    public boolean isEmpty() { return boxes.isEmpty(); }
    public List<AABB> toAabbs() { return boxes; }
    public AABB bounds() { return boxes.stream().reduce(AABB::minmax).orElseThrow(); }
    public double min(Direction.Axis a) { return isEmpty() ? Double.POSITIVE_INFINITY : bounds().min(a); }
    public double max(Direction.Axis a) { return isEmpty() ? Double.NEGATIVE_INFINITY : bounds().max(a); }
    public VoxelShape move(double x, double y, double z) { return new VoxelShape(boxes.stream().map(b -> b.move(x, y, z)).toList()); }
    /**
     * Unlike Minecraft, which reports a start inside the shape as a hit at the start point, this
     * stub only clips each box.
     */
    public BlockHitResult clip(Vec3 from, Vec3 to, BlockPos pos) {
        BlockHitResult best = null;
        for (AABB b : boxes) {
            AABB m = b.move(pos);
            Vec3 p = m.clip(from, to).orElse(null), c = m.getCenter();
            if (p != null && (best == null || p.distanceToSqr(from) < best.getLocation().distanceToSqr(from))) best = new BlockHitResult(p, Direction.getNearest((p.x - c.x) / m.getXsize(), (p.y - c.y) / m.getYsize(), (p.z - c.z) / m.getZsize()), pos, m.contains(from));
        }
        return best;
    }
}
