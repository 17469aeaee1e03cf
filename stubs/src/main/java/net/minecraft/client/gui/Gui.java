// Stand-in for Minecraft.
package net.minecraft.client.gui;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
public class Gui {
    private final Minecraft minecraft;
    private final ChatComponent chat = new ChatComponent();
    private final BossHealthOverlay bossOverlay = new BossHealthOverlay();
    public Component title;
    public Gui(Minecraft minecraft) { this.minecraft = minecraft; }
    /**
     * Draws only the crosshair and boss bars; Minecraft's Gui also draws the hotbar, health and
     * chat.
     */
    public void render(GuiGraphics graphics, DeltaTracker deltaTracker) { if (!minecraft.options.hideGui) { renderCrosshair(graphics, deltaTracker); bossOverlay.render(graphics); } }
    private void renderCrosshair(GuiGraphics graphics, DeltaTracker deltaTracker) { graphics.blitSprite(ResourceLocation.withDefaultNamespace("hud/crosshair"), (graphics.guiWidth() - 15) / 2, (graphics.guiHeight() - 15) / 2, 15, 15); }
    public ChatComponent getChat() { return chat; }
    public void setTitle(Component title) { this.title = title; }
    public BossHealthOverlay getBossOverlay() { return bossOverlay; }
}
