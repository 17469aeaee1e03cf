// Stand-in for Minecraft's ProjectileItem: an item a dispenser fires as a projectile.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public interface ProjectileItem {
    Projectile asProjectile(Level level, Position pos, ItemStack stack, Direction direction);
    default void shoot(Projectile projectile, double x, double y, double z, float velocity, float inaccuracy) { projectile.shoot(x, y, z, velocity, inaccuracy); }
}
