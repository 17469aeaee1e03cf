// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.*;

public abstract class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    protected Path path;
    protected double speedModifier;
    protected int tick;
    private int lastStuckCheck;
    private Vec3 lastStuckCheckPos = Vec3.ZERO;
    public PathNavigation(Mob mob, Level level) { this.mob = mob; this.level = level; }
    protected abstract boolean canUpdatePath();
    protected abstract Vec3 getTempMobPos();
    /**
     * No pathfinding happens here: the path is one node at the target block, while Minecraft
     * searches a real route and may return null.
     */
    public Path createPath(BlockPos pos, int reach) { return new Path(List.of(new Node(pos.getX(), pos.getY(), pos.getZ())), pos, true); }
    public Path createPath(Entity e, int reach) { return createPath(e.blockPosition(), reach); }
    public boolean moveTo(double x, double y, double z, double speed) { return moveTo(createPath(BlockPos.containing(x, y, z), 1), speed); }
    public boolean moveTo(Entity e, double speed) { return moveTo(createPath(e, 1), speed); }
    public boolean moveTo(Path path, double speed) { this.path = path; speedModifier = speed; lastStuckCheck = tick; lastStuckCheckPos = getTempMobPos(); return path != null; }
    public boolean isDone() { return path == null || path.isDone(); }
    public void stop() { path = null; }
    /**
     * Empty in this stub, while Minecraft passes the flag to its node evaluator.
     */
    public void setCanFloat(boolean v) {}
    public void tick() { tick++; if (!isDone() && canUpdatePath()) followThePath(); if (!isDone()) { Vec3 n = nextPos(); mob.getMoveControl().setWantedPosition(n.x, n.y, n.z, speedModifier); } }
    protected void followThePath() {
        Vec3 pos = getTempMobPos(), n = nextPos(); double reach = mob.getBbWidth() > 0.75F ? mob.getBbWidth() / 2 : 0.75 - mob.getBbWidth() / 2;
        if (Math.abs(mob.getX() - n.x) < reach && Math.abs(mob.getZ() - n.z) < reach && Math.abs(pos.y - n.y) < 1) path.advance(); doStuckDetection(pos);
    }
    private Vec3 nextPos() { Node n = path.getNextNode(); double w = (int) (mob.getBbWidth() + 1) * 0.5; return new Vec3(n.x + w, n.y, n.z + w); }
    protected void doStuckDetection(Vec3 pos) {
        if (tick - lastStuckCheck <= 100) return; float speed = mob.getSpeed() >= 1 ? mob.getSpeed() : mob.getSpeed() * mob.getSpeed(), far = speed * 25;
        if (pos.distanceToSqr(lastStuckCheckPos) < far * far) stop(); lastStuckCheck = tick; lastStuckCheckPos = pos;
    }
}
