// Stand-in for Minecraft's ProjectileUtil: what a moving entity hits first along its path.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public final class ProjectileUtil {
    public static HitResult getHitResultOnMoveVector(Entity projectile, Predicate<Entity> canHit) {
        Vec3 v = projectile.getDeltaMovement(), from = projectile.position();
        HitResult block = projectile.level().clip(new ClipContext(from, from.add(v), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, projectile));
        EntityHitResult e = getEntityHitResult(projectile.level(), projectile, from, block.getLocation(), projectile.getBoundingBox().expandTowards(v).inflate(1), canHit);
        return e != null ? e : block;
    }
    /** The nearest entity whose box (grown by 0.3) the segment passes through. */
    public static EntityHitResult getEntityHitResult(Level level, Entity projectile, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter) {
        EntityHitResult best = nearest(projectile, from, to, area, filter, Double.MAX_VALUE, 0.3);
        return best == null ? null : new EntityHitResult(best.getEntity());
    }
    /** The nearest entity within maxDistanceSqr whose box the segment from its start enters. */
    public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter, double maxDistanceSqr) { return nearest(shooter, from, to, area, filter, maxDistanceSqr, 0); }
    private static EntityHitResult nearest(Entity shooter, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter, double maxDistanceSqr, double margin) {
        EntityHitResult best = null;
        double bestD = maxDistanceSqr;
        for (Entity e : shooter.level().getEntities(shooter, area, filter)) {
            AABB box = e.getBoundingBox().inflate(margin);
            Vec3 hit = box.contains(from) ? from : box.clip(from, to).orElse(null);
            if (hit != null && from.distanceToSqr(hit) < bestD) { best = new EntityHitResult(e, hit); bestD = from.distanceToSqr(hit); }
        }
        return best;
    }
}
