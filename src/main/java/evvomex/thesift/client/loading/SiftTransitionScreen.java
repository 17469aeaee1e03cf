/*
 * A screen that shows the vanilla downloading-terrain title in white, 50 pixels above the centre,
 * over a background drawn by SiftLoadingBackgroundRenderer. It does not pause the game, and Escape
 * does not close it.
 */
package evvomex.thesift.client.loading;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** The loading screen while crossing to or from The Sift. */
public class SiftTransitionScreen extends Screen {
    public SiftTransitionScreen() { super(Component.translatable("multiplayer.downloadingTerrain")); }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        graphics.drawCenteredString(font, title, width / 2, height / 2 - 50, 0xFFFFFF);
    }

    @Override
    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { SiftLoadingBackgroundRenderer.draw(graphics, width, height); }

    @Override
    public boolean isPauseScreen() { return false; }

    @Override
    public boolean shouldCloseOnEsc() { return false; }
}
