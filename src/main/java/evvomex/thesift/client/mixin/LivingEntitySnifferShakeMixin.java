/*
 * Extends the renderer's isShaking at return. An entity that implements the mod's infection
 * interface and reports sculk infection is drawn shaking, while a true vanilla result is left
 * untouched.
 */
package evvomex.thesift.client.mixin;

import evvomex.thesift.entity.SnifferInfectionAccess;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntityRenderer.class)
public abstract class LivingEntitySnifferShakeMixin {
    @Inject(method = "isShaking", at = @At("RETURN"), cancellable = true)
    private void theSift$shakeInfectedSniffer(LivingEntity entity, CallbackInfoReturnable<Boolean> cir) {
        // Checking the vanilla result first skips the instanceof test and interface call whenever
        // the entity already shakes.
        if (!cir.getReturnValue() && entity instanceof SnifferInfectionAccess infected && infected.theSift$isSculkInfected()) cir.setReturnValue(true);
    }
}
