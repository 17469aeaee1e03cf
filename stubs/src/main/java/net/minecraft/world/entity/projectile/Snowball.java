// Stand-in for Minecraft's Snowball: a thrown snowball.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Snowball extends ThrowableItemProjectile {
    public Snowball(EntityType<? extends Snowball> type, Level level) { super(type, level); }
    @Override protected Item getDefaultItem() { return Items.SNOWBALL; }
    @Override protected void onHitEntity(EntityHitResult hit) { hit.getEntity().hurt(damageSources().thrown(this, getOwner()), 0); }
    @Override protected void onHit(HitResult hit) { super.onHit(hit); discard(); }
}
