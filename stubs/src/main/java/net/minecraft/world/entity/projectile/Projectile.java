// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    /**
     * The owner is held only as a live reference and is not saved, unlike Minecraft, which keeps
     * the owner's UUID.
     */
    private Entity owner;
    private boolean leftOwner;
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    public void setOwner(Entity owner) { this.owner = owner; }
    public Entity getOwner() { return owner == null || owner.isRemoved() ? null : owner; }
    public void tick() { leftOwner |= getOwner() == null || !owner.getBoundingBox().intersects(getBoundingBox().expandTowards(getDeltaMovement()).inflate(1)); super.tick(); }
    protected boolean canHitEntity(Entity e) { return e.canBeHitByProjectile() && (leftOwner || getOwner() == null || owner != e); }
    protected void onHit(HitResult hit) { if (hit instanceof EntityHitResult e) onHitEntity(e); else if (hit.getType() == HitResult.Type.BLOCK) onHitBlock((BlockHitResult) hit); }
    protected void onHitEntity(EntityHitResult hit) {}
    protected void onHitBlock(BlockHitResult hit) {}
    /**
     * The inaccuracy argument is ignored, so shots have no random spread, unlike Minecraft.
     */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) { setDeltaMovement(new Vec3(x, y, z).normalize().scale(velocity)); updateRotation(); yRotO = getYRot(); xRotO = getXRot(); }
    /**
     * Unlike Minecraft, the shooter's own motion is not added to the shot's velocity.
     */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) { double y = Math.toRadians(yRot), x = Math.toRadians(xRot); shoot(-Math.sin(y) * Math.cos(x), -Math.sin(Math.toRadians(xRot + roll)), Math.cos(y) * Math.cos(x), velocity, inaccuracy); }
    protected void fly(float inertia) {
        HitResult hit = ProjectileUtil.getHitResultOnMoveVector(this, this::canHitEntity); if (hit.getType() != HitResult.Type.MISS && !level().isClientSide) onHit(hit);
        if (!isRemoved()) { setPos(hit.getType() == HitResult.Type.MISS ? position().add(getDeltaMovement()) : hit.getLocation()); updateRotation(); setDeltaMovement(getDeltaMovement().scale(inertia)); applyGravity(); }
    }
    protected void updateRotation() { Vec3 v = getDeltaMovement(); setXRot((float) Math.toDegrees(Math.atan2(v.y, v.horizontalDistance()))); setYRot((float) Math.toDegrees(Math.atan2(v.x, v.z))); }
}
