// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;

public interface ProjectileItem {
    Projectile asProjectile(Level level, Position pos, ItemStack stack, Direction direction);
    default void shoot(Projectile projectile, double x, double y, double z, float velocity, float inaccuracy) { projectile.shoot(x, y, z, velocity, inaccuracy); }
}
