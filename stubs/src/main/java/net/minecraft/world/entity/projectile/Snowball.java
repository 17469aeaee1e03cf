// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Snowball extends ThrowableItemProjectile {
    public Snowball(EntityType<? extends Snowball> type, Level level) { super(type, level); }
    protected Item getDefaultItem() { return Items.SNOWBALL; }
    /**
     * This always deals 0 damage, while Minecraft deals 3 to blazes.
     */
    protected void onHitEntity(EntityHitResult hit) { hit.getEntity().hurt(damageSources().thrown(this, getOwner()), 0); }
    protected void onHit(HitResult hit) { super.onHit(hit); discard(); }
}
