/*
 * Swaps the background of the sign editing screen for the four willow sign blocks, drawing a board
 * texture from the_sift namespace and skipping the default background. Other sign blocks return
 * early, so the default drawing runs for them unchanged.
 */
package evvomex.thesift.client.mixin;

import evvomex.thesift.block.ModBlocks;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.SignEditScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SignEditScreen.class)
public abstract class WillowSignEditScreenMixin {
    @Inject(method = "renderSignBackground", at = @At("HEAD"), cancellable = true)
    private void theSift$willowBoard(GuiGraphics graphics, BlockState state, CallbackInfo ci) {
        String wood;
        if (state.is(ModBlocks.OVERGROWN_WILLOW_SIGN) || state.is(ModBlocks.OVERGROWN_WILLOW_WALL_SIGN)) {
            wood = "overgrown_willow";
        } else if (state.is(ModBlocks.ASH_WILLOW_SIGN) || state.is(ModBlocks.ASH_WILLOW_WALL_SIGN)) {
            wood = "ash_willow";
        } else {
            // Returning without cancelling lets the default background code run for every
            // non-willow sign.
            return;
        }
        ResourceLocation texture = ResourceLocation.fromNamespaceAndPath(
            "the_sift",
            "textures/gui/signs/" + wood + ".png"
        );
        // The texture sheet is 24 by 26 pixels; standing signs draw all 26 rows, and wall signs
        // draw only the top 12.
        int height = state.getBlock() instanceof StandingSignBlock ? 26 : 12;
        // The translation is applied before the scale, so the 27-unit shift is in screen units,
        // while the blit coordinates after it are multiplied by 3.9.
        graphics.pose().translate(0.0F, 27.0F, 0.0F);
        graphics.pose().scale(3.9F, 3.9F, 1.0F);
        // With a 24-wide board drawn from -12 and a full board from -13 to 13, the board is
        // centred on the translated origin.
        graphics.blit(texture, -12, -13, 0.0F, 0.0F, 24, height, 24, 26);
        // Cancelling at the head skips the default background, so only the willow board is drawn.
        ci.cancel();
    }
}
