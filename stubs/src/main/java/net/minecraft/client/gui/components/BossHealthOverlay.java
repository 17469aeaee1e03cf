// Stand-in for Minecraft.
package net.minecraft.client.gui.components;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
public class BossHealthOverlay {
    public final Map<UUID, BossEvent> events = new LinkedHashMap<>();
    public void render(GuiGraphics graphics) {
        int y = 12, x = graphics.guiWidth() / 2 - 91;
        // Draws every bar with its name left-aligned; Minecraft centers names and stops at a third
        // of screen height.
        for (var event : events.values()) { drawBar(graphics, x, y, event); graphics.drawString(Minecraft.getInstance().font, event.getName(), x, y - 9, 0xFFFFFF); y += 19; }
    }
    private void drawBar(GuiGraphics graphics, int x, int y, BossEvent event) {
        var sprite = "boss_bar/" + event.getColor().name().toLowerCase();
        graphics.blitSprite(ResourceLocation.withDefaultNamespace(sprite + "_background"), x, y, 182, 5);
        int progress = (int) (event.getProgress() * 183);
        if (progress > 0) graphics.blitSprite(ResourceLocation.withDefaultNamespace(sprite + "_progress"), x, y, progress, 5);
    }
}
