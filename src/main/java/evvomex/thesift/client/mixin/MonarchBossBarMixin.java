/*
 * Around each boss bar draw, the head hook picks a tint from the bar's translation key and sets
 * the graphics colour, and the return hook resets it to white. The chosen tint is kept in a field
 * so the return hook knows whether anything was changed. Bars with any other key, or a
 * non-translatable name, are drawn untinted.
 */
package evvomex.thesift.client.mixin;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.BossHealthOverlay;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.world.BossEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Tints the boss bars of the Monarch and its Echo, reusing the vanilla bar sprites.
 */
@Mixin(BossHealthOverlay.class)
public abstract class MonarchBossBarMixin {
    /**
     * ARGB value. Opaque white means no tint is active.
     */
    @Unique private int theSift$monarchTint = 0xFFFFFFFF;

    @Inject(method = "drawBar(Lnet/minecraft/client/gui/GuiGraphics;IILnet/minecraft/world/BossEvent;)V", at = @At("HEAD"))
    private void theSift$barColor(GuiGraphics graphics, int x, int y, BossEvent event, CallbackInfo callback) {
        // Reset first so a tint from the previous bar never carries over when this bar's name is
        // not translatable.
        theSift$monarchTint = 0xFFFFFFFF;
        if (!(event.getName().getContents() instanceof TranslatableContents contents)) return;
        theSift$monarchTint = switch (contents.getKey()) {
            case "entity.the_sift.monarch" -> 0xFF4FA789;
            case "entity.the_sift.monarch_echo" -> 0xFF8FEBE4;
            default -> 0xFFFFFFFF;
        };
        // Splits ARGB into 0-1 channels. For example, 0xFF4FA789 gives red 79/255 ≈ 0.31, green
        // 167/255 ≈ 0.65 and blue 137/255 ≈ 0.54, and alpha is forced to 1.
        if (theSift$monarchTint != 0xFFFFFFFF) graphics.setColor(
                ((theSift$monarchTint >> 16) & 255) / 255.0f,
                ((theSift$monarchTint >> 8) & 255) / 255.0f,
                (theSift$monarchTint & 255) / 255.0f,
                1.0f);
    }

    @Inject(method = "drawBar(Lnet/minecraft/client/gui/GuiGraphics;IILnet/minecraft/world/BossEvent;)V", at = @At("RETURN"))
    private void theSift$restoreColor(GuiGraphics graphics, int x, int y, BossEvent event, CallbackInfo callback) {
        // Resets only when a tint was set, leaving the colour alone otherwise.
        if (theSift$monarchTint != 0xFFFFFFFF) graphics.setColor(1.0f, 1.0f, 1.0f, 1.0f);
    }
}
