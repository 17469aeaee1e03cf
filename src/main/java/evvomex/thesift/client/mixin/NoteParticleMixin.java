/*
 * Recolours a note particle after construction when its variant argument carries the sonorous
 * deepslate marker, taking the colour from SonorousColors. Other variants keep vanilla's colour.
 */
package evvomex.thesift.client.mixin;

import evvomex.thesift.block.SonorousDeepslateBlock;
import evvomex.thesift.portal.SonorousColors;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.NoteParticle;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(NoteParticle.class)
public abstract class NoteParticleMixin {
    @Inject(method = "<init>", at = @At("TAIL"))
    private void theSift$applySonorousColor(ClientLevel level, double x, double y, double z, double variant, CallbackInfo ci) {
        if (variant < SonorousDeepslateBlock.NOTE_MARKER) return;
        // The offset past the marker encodes sound and shade together, three shades per sound. For
        // example, 7 gives sound 7 / 3 + 1 = 3 and shade 7 % 3 = 1.
        int encoded = (int) Math.round(variant - SonorousDeepslateBlock.NOTE_MARKER);
        // Only 0 to 23 is accepted, which covers sounds 1 to 8. Anything else keeps vanilla
        // colouring.
        if (encoded < 0 || encoded > 23) return;
        int sound = encoded / 3 + 1;
        int shade = encoded % 3;
        int color = SonorousColors.shades(sound)[shade];
        float red = ((color >> 16) & 0xFF) / 255.0f;
        float green = ((color >> 8) & 0xFF) / 255.0f;
        float blue = (color & 0xFF) / 255.0f;
        ((NoteParticle) (Object) this).setColor(red, green, blue);
    }
}
