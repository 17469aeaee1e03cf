package evvomex.thesift.mixin;

import evvomex.thesift.world.SiftTides;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelTimeAccess;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Places The Sift's sun between a fixed day and a fixed night angle, following the tide's night blend. */
@Mixin(LevelTimeAccess.class)
public interface SiftSunAngleMixin {
    /**
     * Injected into the interface's default method, and other implementors are not Levels, hence
     * the instanceof check.
     */
    @Inject(method = "getTimeOfDay", at = @At("HEAD"), cancellable = true)
    private void theSift$fixedDayAndNightAngles(float partial, CallbackInfoReturnable<Float> cir) {
        if (!(this instanceof Level level) || !level.dimension().equals(TheSiftDimension.LEVEL_KEY)) return;
        // A night blend of 0 gives 0.125 and a blend of 1 gives 0.625, half a cycle apart.
        cir.setReturnValue(0.125F + 0.5F * SiftTides.nightBlend(level.getDayTime()));
    }
}
