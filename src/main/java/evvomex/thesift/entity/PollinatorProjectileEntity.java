/*
 * A falling projectile. On the server it counts its age each tick, is discarded after 100 ticks,
 * and looks along its current motion for something to hit; any hit goes to onHit, which hurts a
 * living target for 4 and removes the projectile. When nothing is hit, and on every client tick,
 * it moves by its own velocity and then applies drag and gravity. GeckoLib plays one looping body
 * animation from the per-instance cache.
 */
package evvomex.thesift.entity;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/** A glob of drool: falls, deals 4 damage to a living thing it hits, bursts on a hit or after 100 ticks. */
public final class PollinatorProjectileEntity extends Projectile implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Counted only on the server and held in a private field with no save code, so a reloaded glob
     * starts again from zero.
     */
    private int age;

    public PollinatorProjectileEntity(EntityType<? extends PollinatorProjectileEntity> type, Level level) { super(type, level); }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    public void tick() {
        super.tick();
        if (this.level() instanceof ServerLevel) {
            // Pre-increment: the 101st server tick discards it, so it lives through ticks 1 to
            // 100.
            if (++this.age > 100) {
                this.discard();
                return;
            }
            // Casts from the current position to position plus velocity, so a hit is found before
            // the move that would pass through it.
            HitResult hit = ProjectileUtil.getHitResultOnMoveVector(this, this::canHitEntity);
            if (hit.getType() != HitResult.Type.MISS) {
                this.onHit(hit);
                // Returning skips the move below, so the glob bursts where the ray hit rather than
                // one step further on.
                return;
            }
        }
        this.setPos(this.position().add(this.getDeltaMovement()));
        // Drag of 0.99, then 0.03 of gravity per tick: from rest the vertical speed goes 0, -0.03,
        // -0.0597.
        this.setDeltaMovement(this.getDeltaMovement().scale(0.99).add(0.0, -0.03, 0.0));
        this.updateRotation();
    }

    @Override
    protected void onHit(HitResult hit) {
        // The isRemoved check stops a glob that has already been discarded from dealing damage
        // again.
        if (!(this.level() instanceof ServerLevel) || this.isRemoved()) return;
        if (hit instanceof EntityHitResult entityHit && entityHit.getEntity() instanceof LivingEntity living) {
            // The owner is named only when it is a living entity, otherwise null; the glob itself
            // is the direct entity that SifterFamily.isDroolDamage checks for.
            living.hurt(this.damageSources().mobProjectile(this, this.getOwner() instanceof LivingEntity owner ? owner : null), 4.0F);
        }
        // Discards on any hit, whether a block or an entity, living or not.
        this.discard();
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(MobAnimations.controller(this, "body", () -> MobAnimations.IDLE));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }
}
