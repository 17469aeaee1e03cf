// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
    protected boolean inGround;
    private double baseDamage = 2;
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }
    protected double getDefaultGravity() { return 0.05; }
    /**
     * Arrows stuck in the ground never despawn or get picked up here, unlike Minecraft.
     */
    public void tick() { super.tick(); if (!inGround) fly(isInWater() ? 0.6F : 0.99F); }
    protected void onHitEntity(EntityHitResult hit) { Entity owner = getOwner(); if (hit.getEntity().hurt(damageSources().arrow(this, owner == null ? this : owner), (float) Math.ceil(getDeltaMovement().length() * baseDamage))) discard(); else setDeltaMovement(getDeltaMovement().scale(-0.1)); }
    protected void onHitBlock(BlockHitResult hit) { setDeltaMovement(Vec3.ZERO); inGround = true; }
}
