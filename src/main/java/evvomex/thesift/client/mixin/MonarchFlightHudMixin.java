/*
 * After the crosshair renders, draws a 16 by 4 indicator while a first-person, non-spectator local
 * player wears the Monarch Elytra and it is cooling down. The background is drawn at full width,
 * and the progress texture is drawn over it, cropped from the left and growing as the cooldown
 * runs out.
 */
package evvomex.thesift.client.mixin;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import evvomex.thesift.item.ModItems;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Draws the Monarch Elytra cooldown as a small bar below the crosshair, blended like the crosshair itself.
 */
@Mixin(Gui.class)
public abstract class MonarchFlightHudMixin {
    private static final ResourceLocation BACKGROUND = ResourceLocation.fromNamespaceAndPath(
            "the_sift", "textures/gui/sprites/hud/monarch_elytra_indicator_background.png");
    private static final ResourceLocation PROGRESS = ResourceLocation.fromNamespaceAndPath(
            "the_sift", "textures/gui/sprites/hud/monarch_elytra_indicator_progress.png");

    @Inject(method = "renderCrosshair", at = @At("RETURN"))
    private void theSift$cooldown(GuiGraphics graphics, DeltaTracker delta, CallbackInfo callback) {
        Minecraft client = Minecraft.getInstance();
        LocalPlayer player = client.player;
        if (player == null || client.options.hideGui || !client.options.getCameraType().isFirstPerson()
                || player.isSpectator() || !player.getItemBySlot(EquipmentSlot.CHEST).is(ModItems.MONARCH_ELYTRA)) return;

        // The fraction of cooldown remaining, falling from 1 to 0. A partial tick of 0 skips frame
        // interpolation.
        float cooldown = player.getCooldowns().getCooldownPercent(ModItems.MONARCH_ELYTRA, 0.0f);
        if (cooldown <= 0.0f) return;

        // On a 320 by 240 GUI this places the bar at x 152, y 108, centred horizontally on a
        // 16-pixel width.
        int x = graphics.guiWidth() / 2 - 8;
        int y = graphics.guiHeight() / 2 - 12;
        // Flushing before the blend change keeps earlier batched GUI draws on the old blend. The
        // second flush draws this bar with the inverting blend before it is reset.
        graphics.flush();
        RenderSystem.enableBlend();
        // Colour is blended as one-minus-destination, the same inverting function vanilla uses for
        // the crosshair, so the bar stays visible on light and dark backgrounds.
        RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.ONE_MINUS_DST_COLOR,
                GlStateManager.DestFactor.ONE_MINUS_SRC_COLOR, GlStateManager.SourceFactor.ONE,
                GlStateManager.DestFactor.ZERO);
        graphics.blit(BACKGROUND, x, y, 0.0f, 0.0f, 16, 4, 16, 4);
        // Width grows as the cooldown falls: at 0.75 remaining, (1 - 0.75) * 16 = 4 pixels, and at
        // 0.01 it is 15 after truncation. The min caps it at 16.
        int width = Math.min(16, (int) ((1.0f - cooldown) * 16.0f));
        // Zero width is skipped, which happens until at least 1/16 of the cooldown has elapsed.
        if (width > 0) graphics.blit(PROGRESS, x, y, 0.0f, 0.0f, width, 4, 16, 4);
        graphics.flush();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableBlend();
    }
}
