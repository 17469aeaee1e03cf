// Stand-in for Blaze3D.
package com.mojang.blaze3d.shaders;
public class BlendMode {
    public static int applyCount;
    public void apply() { applyCount++; }
}
