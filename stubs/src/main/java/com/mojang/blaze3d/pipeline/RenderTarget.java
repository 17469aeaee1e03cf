// Stand-in for Blaze3D.
package com.mojang.blaze3d.pipeline;
import net.minecraft.client.*;
public abstract class RenderTarget {
    private static int ids;
    public int width, height;
    protected int colorTextureId = ++ids;
    public RenderTarget(boolean useDepth) {}
    public void resize(int width, int height, boolean clearError) { this.width = width; this.height = height; }
    public void destroyBuffers() {}
    public void bindWrite(boolean setViewport) {}
    public int getColorTextureId() { return colorTextureId; }
    public void blitToScreen(int width, int height) { _blitToScreen(width, height, true); }
    /**
     * Only applies the blit shader and draws nothing, unlike Blaze3D.
     */
    private void _blitToScreen(int width, int height, boolean disableBlend) { Minecraft.getInstance().gameRenderer.blitShader.apply(); }
}
