/*
 * Replaces Level.updateSkyBrightness in The Sift only. skyDarken is computed from rain, thunder
 * and the tide night blend, and vanilla's computation is cancelled.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.world.SiftTides;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Derives The Sift's sky darkening from its tide cycle and the current weather. */
@Mixin(Level.class)
public abstract class SiftSkyBrightnessMixin {
    @Shadow private int skyDarken;

    @Inject(method = "updateSkyBrightness", at = @At("HEAD"), cancellable = true)
    private void theSift$skylightCycle(CallbackInfo ci) {
        Level level = (Level) (Object) this;
        if (!level.dimension().equals(TheSiftDimension.LEVEL_KEY)) return;
        // Full rain and full thunder each cut brightness by 5/16, multiplicatively. With both at 1
        // this gives (11/16)² ≈ 0.473.
        double weather = (1.0 - level.getRainLevel(1.0F) * 5.0F / 16.0)
                * (1.0 - level.getThunderLevel(1.0F) * 5.0F / 16.0);
        double light = 1.0 - SiftTides.nightBlend(level.getDayTime()) * 0.4;
        // Worked values: clear weather with night blend 0 gives 0. Clear weather with night blend
        // 1 gives light 0.6 and (int)(0.4 × 11) = 4. Full storm at night blend 1 gives (int)((1 −
        // 0.6 × 0.473) × 11) = 7.
        skyDarken = (int) ((1.0 - light * weather) * 11.0);
        // Cancelling keeps vanilla from overwriting skyDarken with its own daylight-based value.
        ci.cancel();
    }
}
