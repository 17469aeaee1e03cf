/*
 * Makes arrows that touch ichor report being in water, so the entity's water handling, including
 * its drag, also applies in ichor. The hook runs after isInWater has computed its answer. It only
 * turns false into true, and only for AbstractArrow instances that ProjectileFluidEffects reports
 * as touching ichor.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.fluid.ProjectileFluidEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public abstract class IchorArrowWaterMixin {
    @Inject(method = "isInWater", at = @At("RETURN"), cancellable = true)
    private void theSift$arrowWaterInertia(CallbackInfoReturnable<Boolean> cir) {
        if (!cir.getReturnValueZ()
                && (Object) this instanceof AbstractArrow arrow
                && ProjectileFluidEffects.isTouchingIchor(arrow)) {
            // Arrows touching ichor use the ordinary water drag branch.
            cir.setReturnValue(true);
        }
    }
}
