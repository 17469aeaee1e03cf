// Stand-in for Minecraft.
package net.minecraft.client.gui;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
public class GuiGraphics {
    public record Draw(ResourceLocation texture, String text, int x, int y, int width, int height, int color) {}
    /**
     * Calls are recorded here instead of drawn, unlike Minecraft, which sends quads to render
     * buffers.
     */
    public final List<Draw> draws = new ArrayList<>();
    private final Minecraft minecraft;
    private final PoseStack pose = new PoseStack();
    private int color = -1;
    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) { this.minecraft = minecraft; }
    public int guiWidth() { return minecraft.getWindow().getGuiScaledWidth(); }
    public int guiHeight() { return minecraft.getWindow().getGuiScaledHeight(); }
    public PoseStack pose() { return pose; }
    /**
     * Does nothing here; Minecraft draws the buffered geometry.
     */
    public void flush() {}
    public void setColor(float r, float g, float b, float a) { color = (int) (a * 255) << 24 | (int) (r * 255) << 16 | (int) (g * 255) << 8 | (int) (b * 255); }
    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) { draws.add(new Draw(texture, null, x, y, width, height, color)); }
    public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) { blit(sprite, x, y, 0, 0, width, height, width, height); }
    public void fill(int minX, int minY, int maxX, int maxY, int color) { draws.add(new Draw(null, null, minX, minY, maxX - minX, maxY - minY, color)); }
    public void drawString(Font font, Component text, int x, int y, int color) { draws.add(new Draw(null, text.getString(), x, y, font.width(text), font.lineHeight, color)); }
    public void drawCenteredString(Font font, Component text, int x, int y, int color) { drawString(font, text, x - font.width(text) / 2, y, color); }
}
