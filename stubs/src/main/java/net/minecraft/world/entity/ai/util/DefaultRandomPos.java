// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class DefaultRandomPos {
    public static Vec3 getPos(PathfinderMob mob, int horizontal, int vertical) { return pick(mob, horizontal, vertical, null); }
    public static Vec3 getPosAway(PathfinderMob mob, int horizontal, int vertical, Vec3 away) { return pick(mob, horizontal, vertical, mob.position().subtract(away)); }
    /**
     * Ten tries scored only by getWalkTargetValue, without Minecraft's checks for restricted
     * areas, unwalkable blocks or dangerous terrain.
     */
    private static Vec3 pick(PathfinderMob mob, int h, int v, Vec3 dir) {
        RandomSource r = mob.getRandom(); Level level = mob.level(); BlockPos best = null; float bestValue = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < 10; i++) {
            double a = dir == null ? r.nextDouble() * Math.PI * 2 : Math.atan2(dir.z, dir.x) + (r.nextDouble() - 0.5) * Math.PI / 2, d = Math.sqrt(r.nextDouble()) * h;
            BlockPos p = BlockPos.containing(mob.getX() + Math.cos(a) * d, mob.getY() + r.nextInt(2 * v + 1) - v, mob.getZ() + Math.sin(a) * d);
            for (int k = 0; k < v && !level.getBlockState(p).getCollisionShape(level, p).isEmpty(); k++) p = p.above();
            for (int k = 0; k < v && level.getBlockState(p.below()).getCollisionShape(level, p.below()).isEmpty(); k++) p = p.below();
            float value = mob.getWalkTargetValue(p, level); if (value > bestValue) { bestValue = value; best = p; }
        }
        return best == null ? null : Vec3.atBottomCenterOf(best);
    }
}
