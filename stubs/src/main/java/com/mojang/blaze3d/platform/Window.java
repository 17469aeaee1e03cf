// Stand-in for Blaze3D's Window: an 854x480 window at GUI scale 2.
package com.mojang.blaze3d.platform;

public class Window {
    public int width = 854, height = 480, guiScale = 2;
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getGuiScaledWidth() { return width / guiScale; }
    public int getGuiScaledHeight() { return height / guiScale; }
}
