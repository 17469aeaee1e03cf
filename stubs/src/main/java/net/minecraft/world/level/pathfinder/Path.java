// Stand-in for Minecraft.
package net.minecraft.world.level.pathfinder;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class Path {
    private final List<Node> nodes;
    private final BlockPos target;
    private final boolean reached;
    private int nextNodeIndex;
    public Path(List<Node> nodes, BlockPos target, boolean reached) { this.nodes = nodes; this.target = target; this.reached = reached; }
    public void advance() { nextNodeIndex++; }
    public boolean isDone() { return nextNodeIndex >= nodes.size(); }
    public Node getNextNode() { return nodes.get(nextNodeIndex); }
    public Vec3 getNextEntityPos(Entity e) { Node n = getNextNode(); double w = (int) (e.getBbWidth() + 1) * 0.5; return new Vec3(n.x + w, n.y, n.z + w); }
    public boolean canReach() { return reached; }
}
