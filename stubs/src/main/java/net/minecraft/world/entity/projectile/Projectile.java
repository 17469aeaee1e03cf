// Stand-in for Minecraft's Projectile: an entity shot.
package net.minecraft.world.entity.projectile;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private UUID ownerUUID;
    private Entity cachedOwner;
    private boolean leftOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    public void setOwner(Entity owner) { cachedOwner = owner; ownerUUID = owner == null ? null : owner.getUUID(); }
    public Entity getOwner() {
        if ((cachedOwner == null || cachedOwner.isRemoved()) && ownerUUID != null && level() instanceof ServerLevel l) cachedOwner = l.getEntity(ownerUUID);
        return cachedOwner;
    }
    /** Notes when the projectile has cleared its owner's box, after which it may hit the owner. */
    @Override public void tick() {
        if (!leftOwner) { Entity o = getOwner(); leftOwner = o == null || !o.getBoundingBox().intersects(getBoundingBox().expandTowards(getDeltaMovement()).inflate(1)); }
        super.tick();
    }
    protected boolean canHitEntity(Entity e) { Entity o = getOwner(); return e.canBeHitByProjectile() && !e.isSpectator() && (o == null || leftOwner || o != e && o.getVehicle() != e); }
    protected void onHit(HitResult hit) {
        if (hit instanceof EntityHitResult e) onHitEntity(e);
        else if (hit instanceof BlockHitResult b && hit.getType() == HitResult.Type.BLOCK) onHitBlock(b);
    }
    protected void onHitEntity(EntityHitResult hit) {}
    protected void onHitBlock(BlockHitResult hit) {}
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 v = new Vec3(x, y, z).normalize().add(random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy).scale(velocity);
        setDeltaMovement(v);
        updateRotation();
        yRotO = getYRot(); xRotO = getXRot();
    }
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double y = Math.toRadians(yRot), x = Math.toRadians(xRot);
        shoot(-Math.sin(y) * Math.cos(x), -Math.sin(Math.toRadians(xRot + roll)), Math.cos(y) * Math.cos(x), velocity, inaccuracy);
        Vec3 m = shooter.getDeltaMovement();
        addDeltaMovement(new Vec3(m.x, shooter.onGround() ? 0 : m.y, m.z));
    }
    protected void updateRotation() { Vec3 v = getDeltaMovement(); setXRot((float) Math.toDegrees(Math.atan2(v.y, v.horizontalDistance()))); setYRot((float) Math.toDegrees(Math.atan2(v.x, v.z))); }
    @Override protected void addAdditionalSaveData(CompoundTag tag) { if (ownerUUID != null) tag.putUUID("Owner", ownerUUID); tag.putBoolean("LeftOwner", leftOwner); }
    @Override protected void readAdditionalSaveData(CompoundTag tag) { if (tag.hasUUID("Owner")) { ownerUUID = tag.getUUID("Owner"); cachedOwner = null; } leftOwner = tag.getBoolean("LeftOwner"); }
}
