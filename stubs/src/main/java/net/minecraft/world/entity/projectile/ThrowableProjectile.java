// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }
    protected double getDefaultGravity() { return 0.03; }
    public void tick() { super.tick(); fly(isInWater() ? 0.8F : 0.99F); }
}
