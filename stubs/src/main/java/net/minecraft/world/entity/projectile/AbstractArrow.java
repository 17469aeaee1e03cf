// Stand-in for Minecraft's AbstractArrow: a gravity-bound arrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
    protected boolean inGround;
    private double baseDamage = 2;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    @Override protected double getDefaultGravity() { return 0.05; }
    protected float getWaterInertia() { return 0.6F; }

    /** Flies one step (stopping at what it hits), then slows by water drag when isInWater() else air drag, and falls. */
    @Override public void tick() {
        super.tick();
        if (inGround) return;
        Vec3 v = getDeltaMovement(), from = position();
        HitResult hit = level().clip(new ClipContext(from, from.add(v), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        EntityHitResult e = ProjectileUtil.getEntityHitResult(level(), this, from, hit.getLocation(), getBoundingBox().expandTowards(v).inflate(1), this::canHitEntity);
        if (e != null) hit = e;
        if (hit.getType() != HitResult.Type.MISS && !level().isClientSide) onHit(hit);
        if (isRemoved() || inGround) return;
        setPos(position().add(getDeltaMovement()));
        updateRotation();
        setDeltaMovement(getDeltaMovement().scale(isInWater() ? getWaterInertia() : 0.99F));
        applyGravity();
    }
    @Override protected void onHitEntity(EntityHitResult hit) {
        Entity owner = getOwner();
        if (hit.getEntity().hurt(damageSources().arrow(this, owner == null ? this : owner), (float) Math.ceil(getDeltaMovement().length() * baseDamage))) discard();
        else setDeltaMovement(getDeltaMovement().scale(-0.1));
    }
    @Override protected void onHitBlock(BlockHitResult hit) { setPos(hit.getLocation().subtract(getDeltaMovement().normalize().scale(0.05))); setDeltaMovement(Vec3.ZERO); inGround = true; }
    @Override protected void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); tag.putBoolean("inGround", inGround); tag.putDouble("damage", baseDamage); }
    @Override protected void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); inGround = tag.getBoolean("inGround"); baseDamage = tag.getDouble("damage"); }
}
