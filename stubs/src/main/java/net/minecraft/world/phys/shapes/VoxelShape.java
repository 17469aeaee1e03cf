// Stand-in for Minecraft's VoxelShape: a union of boxes in block-local coordinates.
package net.minecraft.world.phys.shapes;

import java.util.List;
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
    public BlockHitResult clip(Vec3 from, Vec3 to, BlockPos pos) {
        Vec3 best = null;
        AABB hit = null;
        for (AABB b : boxes) {
            AABB m = b.move(pos);
            var p = m.clip(from, to);
            if (p.isPresent() && (best == null || p.get().distanceToSqr(from) < best.distanceToSqr(from))) { best = p.get(); hit = m; }
        }
        if (best == null) return null;
        Direction face = Direction.UP;
        double d = Double.MAX_VALUE;
        for (Direction f : Direction.values()) {
            double e = Math.abs(best.get(f.getAxis()) - (f.getAxisDirection() == Direction.AxisDirection.POSITIVE ? hit.max(f.getAxis()) : hit.min(f.getAxis())));
            if (e < d) { d = e; face = f; }
        }
        return new BlockHitResult(best, face, pos, hit.contains(from));
    }
}
