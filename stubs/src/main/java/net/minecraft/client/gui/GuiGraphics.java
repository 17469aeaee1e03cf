// Stand-in for Minecraft's GuiGraphics: records blits, fills and strings with pose, colour and blend.
package net.minecraft.client.gui;

import java.util.*;
import org.joml.Matrix4f;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    /** kind is "blit", "fill" or "text"; color is the fill/text ARGB or, for a blit, the shader colour; blend is null when blending is off. */
    public record Draw(String kind, ResourceLocation texture, String text, int x, int y, int width, int height, int color, String blend, Matrix4f pose) {}
    public final List<Draw> draws = new ArrayList<>();
    public int flushes;
    private final Minecraft minecraft;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) { this.minecraft = minecraft; }
    public int guiWidth() { return minecraft.getWindow().getGuiScaledWidth(); }
    public int guiHeight() { return minecraft.getWindow().getGuiScaledHeight(); }
    public PoseStack pose() { return pose; }
    public void flush() { flushes++; }
    public void setColor(float r, float g, float b, float a) { flush(); RenderSystem.setShaderColor(r, g, b, a); }
    private void draw(String kind, ResourceLocation texture, String text, int x, int y, int width, int height, int color) {
        draws.add(new Draw(kind, texture, text, x, y, width, height, color, RenderSystem.blend ? RenderSystem.blendFunc : null, new Matrix4f(pose.last().pose())));
    }
    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        float[] c = RenderSystem.getShaderColor();
        draw("blit", texture, null, x, y, width, height, (int) (c[3] * 255) << 24 | (int) (c[0] * 255) << 16 | (int) (c[1] * 255) << 8 | (int) (c[2] * 255));
    }
    public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) { blit(sprite, x, y, 0, 0, width, height, width, height); }
    public void fill(int minX, int minY, int maxX, int maxY, int color) { draw("fill", null, null, minX, minY, maxX - minX, maxY - minY, color); }
    public int drawString(Font font, String text, int x, int y, int color) { draw("text", null, text, x, y, font.width(text), font.lineHeight, color); return x + font.width(text); }
    public int drawString(Font font, Component text, int x, int y, int color) { return drawString(font, text.getString(), x, y, color); }
    public void drawCenteredString(Font font, Component text, int x, int y, int color) { drawString(font, text, x - font.width(text) / 2, y, color); }
}
