// Stand-in for Blaze3D.
package com.mojang.blaze3d.platform;
public class NativeImage {
    private final int width;
    private final int[] pixels;
    public NativeImage(int width, int height, boolean useCalloc) { this.width = width; pixels = new int[width * height]; }
    /**
     * No bounds check here: an out-of-range x lands in another row, where Blaze3D throws.
     */
    public void setPixelRGBA(int x, int y, int abgr) { pixels[x + y * width] = abgr; }
    public int getPixelRGBA(int x, int y) { return pixels[x + y * width]; }
}
