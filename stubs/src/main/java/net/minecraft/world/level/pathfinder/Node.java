// Stand-in for Minecraft's Node: one block position of a path.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public class Node {
    public final int x, y, z;
    public Node(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public BlockPos asBlockPos() { return new BlockPos(x, y, z); }
    public Vec3 asVec3() { return new Vec3(x, y, z); }
    public float distanceTo(BlockPos p) { return (float) Math.sqrt(p.distSqr(asBlockPos())); }
}
