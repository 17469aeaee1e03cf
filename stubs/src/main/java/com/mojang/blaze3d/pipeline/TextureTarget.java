// Stand-in for Blaze3D.
package com.mojang.blaze3d.pipeline;
/**
 * Records the size only and allocates no framebuffer.
 */
public class TextureTarget extends RenderTarget { public TextureTarget(int width, int height, boolean useDepth, boolean clearError) { super(useDepth); resize(width, height, clearError); } }
