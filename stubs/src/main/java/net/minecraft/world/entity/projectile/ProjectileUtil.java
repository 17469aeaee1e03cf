// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public final class ProjectileUtil {
    public static HitResult getHitResultOnMoveVector(Entity projectile, Predicate<Entity> canHit) {
        Vec3 v = projectile.getDeltaMovement(), from = projectile.position(); HitResult block = projectile.level().clip(new ClipContext(from, from.add(v), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, projectile));
        EntityHitResult e = nearest(projectile, from, block.getLocation(), projectile.getBoundingBox().expandTowards(v).inflate(1), canHit, Double.MAX_VALUE, 0.3); return e != null ? new EntityHitResult(e.getEntity()) : block;
    }
    /**
     * This ignores each entity's pick radius and the shooter's vehicle, both of which Minecraft's
     * version takes into account.
     */
    public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter, double maxDistanceSqr) { return nearest(shooter, from, to, area, filter, maxDistanceSqr, 0); }
    private static EntityHitResult nearest(Entity shooter, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter, double bestD, double margin) {
        EntityHitResult best = null;
        for (Entity e : shooter.level().getEntities(shooter, area, filter)) {
            AABB box = e.getBoundingBox().inflate(margin); Vec3 hit = box.contains(from) ? from : box.clip(from, to).orElse(null);
            if (hit != null && from.distanceToSqr(hit) < bestD) { best = new EntityHitResult(e, hit); bestD = from.distanceToSqr(hit); }
        }
        return best;
    }
}
