// Stand-in for Minecraft's Path: nodes toward a target, walked node by node.
package net.minecraft.world.level.pathfinder;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Path {
    private final List<Node> nodes;
    private final BlockPos target;
    private final boolean reached;
    private int nextNodeIndex;
    public Path(List<Node> nodes, BlockPos target, boolean reached) { this.nodes = nodes; this.target = target; this.reached = reached; }
    public void advance() { nextNodeIndex++; }
    public boolean isDone() { return nextNodeIndex >= nodes.size(); }
    public Node getEndNode() { return nodes.isEmpty() ? null : nodes.get(nodes.size() - 1); }
    public Node getNode(int i) { return nodes.get(i); }
    public int getNodeCount() { return nodes.size(); }
    public int getNextNodeIndex() { return nextNodeIndex; }
    public void setNextNodeIndex(int i) { nextNodeIndex = i; }
    public Node getNextNode() { return nodes.get(nextNodeIndex); }
    public BlockPos getNextNodePos() { return getNextNode().asBlockPos(); }
    public Vec3 getNextEntityPos(Entity e) { Node n = getNextNode(); double w = (int) (e.getBbWidth() + 1) * 0.5; return new Vec3(n.x + w, n.y, n.z + w); }
    public BlockPos getTarget() { return target; }
    public boolean canReach() { return reached; }
}
