// Stand-in for Blaze3D.
package com.mojang.blaze3d.platform;
/**
 * Fixed 854x480 window with GUI scale 2.
 */
public class Window {
    public int getWidth() { return 854; }
    public int getHeight() { return 480; }
    public int getGuiScaledWidth() { return 427; }
    public int getGuiScaledHeight() { return 240; }
}
