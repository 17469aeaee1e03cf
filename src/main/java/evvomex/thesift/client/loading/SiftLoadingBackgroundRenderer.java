/*
 * Draws the loading screen background: non-rift transitions go to SiftPixelLoadingBackground, and
 * rift transitions draw one full-screen quad with the loading shader and a rift texture.
 */
package evvomex.thesift.client.loading;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import evvomex.thesift.client.render.RiftRenderTypes;
import evvomex.thesift.client.render.SiftShaders;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.client.gui.GuiGraphics;

import org.joml.Matrix4f;

public final class SiftLoadingBackgroundRenderer {
    public static void draw(final GuiGraphics graphics, final int width, final int height) {
        if (!SiftLoadingScreenState.isRift()) {
            SiftPixelLoadingBackground.draw(graphics, width, height);
            return;
        }
        // Flushes pending GUI draws so they land before this raw quad.
        graphics.flush();
        // A time counter stepping about 60 times per second (1e9 / 16_666_667), cut to 24 bits so
        // it wraps; it is handed to the shader as the vertex colour's RGB.
        int rgb = (int) (System.nanoTime() / 16_666_667L) & 0xFFFFFF;
        // The texture variant depends on whether the transition started outside the Sift.
        boolean sift = !TheSiftDimension.LEVEL_KEY.equals(SiftLoadingScreenState.sourceDimension());
        // isRift() is true on this path, given the return above.
        RenderSystem.setShader(() -> SiftShaders.loading(SiftLoadingScreenState.isRift()));
        RenderSystem.setShaderTexture(0, RiftRenderTypes.texture(sift, 0));
        Matrix4f matrix = graphics.pose().last().pose();
        BufferBuilder builder = Tesselator.getInstance().begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_TEX_COLOR);
        int color = 0xFF000000 | rgb;
        // UVs span 0..1 across the quad, stretching the texture to the GUI size.
        builder.addVertex(matrix, 0f, 0f, 0f).setUv(0f, 0f).setColor(color);
        builder.addVertex(matrix, 0f, height, 0f).setUv(0f, 1f).setColor(color);
        builder.addVertex(matrix, width, height, 0f).setUv(1f, 1f).setColor(color);
        builder.addVertex(matrix, width, 0f, 0f).setUv(1f, 0f).setColor(color);
        BufferUploader.drawWithShader(builder.buildOrThrow());
    }
}
