/*
 * A map texture instance remembers its map id at construction, and every pixel write during
 * updateTexture is then redirected. The client colour store is asked for that map's pixel; a
 * non-zero answer has its channels swapped before writing, otherwise the vanilla colour is
 * written.
 */
package evvomex.thesift.client.mixin;

import com.mojang.blaze3d.platform.NativeImage;

import evvomex.thesift.client.map.SiftMapClientColors;

import net.minecraft.client.gui.MapRenderer;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Replaces map pixels with the client-side block color where one is known, converting it to ABGR. */
@Mixin(targets = "net.minecraft.client.gui.MapRenderer$MapInstance")
public abstract class SiftMapTextureMixin {
    @Unique private int theSift$mapId;

    @Inject(method = "<init>", at = @At("TAIL"))
    private void theSift$rememberMap(MapRenderer manager, int id, MapItemSavedData ignored, CallbackInfo callback) {
        theSift$mapId = id;
    }

    @Redirect(method = "updateTexture", at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/platform/NativeImage;setPixelRGBA(III)V"))
    private void theSift$renderBlockColors(NativeImage image, int x, int y, int fallback) {
        int color = SiftMapClientColors.get(theSift$mapId, x, y, 0);
        // Swaps the red and blue bytes, keeping alpha and green, so 0xFF112233 becomes 0xFF332211.
        // A zero from the store means no known colour and keeps vanilla's pixel.
        int abgr = color == 0 ? fallback : (color & 0xFF00FF00) | ((color & 0xFF) << 16) | ((color >> 16) & 0xFF);
        image.setPixelRGBA(x, y, abgr);
    }
}
