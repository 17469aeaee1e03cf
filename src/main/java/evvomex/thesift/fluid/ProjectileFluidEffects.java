package evvomex.thesift.fluid;

import net.minecraft.world.entity.projectile.AbstractArrow;

/** Ichor slows arrows as water does (IchorArrowWaterMixin). */
public final class ProjectileFluidEffects {
    private ProjectileFluidEffects() {}

    public static boolean isTouchingIchor(AbstractArrow arrow) { return IchorRegeneration.isTouching(arrow); }
}
