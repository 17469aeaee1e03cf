// Stand-in for Minecraft's ThrowableProjectile: a thrown entity.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }
    @Override protected double getDefaultGravity() { return 0.03; }
    @Override public void tick() {
        super.tick();
        HitResult hit = ProjectileUtil.getHitResultOnMoveVector(this, this::canHitEntity);
        if (hit.getType() != HitResult.Type.MISS && !level().isClientSide) onHit(hit);
        if (isRemoved()) return;
        setPos(hit.getType() == HitResult.Type.MISS ? position().add(getDeltaMovement()) : hit.getLocation());
        updateRotation();
        setDeltaMovement(getDeltaMovement().scale(isInWater() ? 0.8F : 0.99F));
        applyGravity();
    }
}
