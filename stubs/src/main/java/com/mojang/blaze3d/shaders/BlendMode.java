// Stand-in for Blaze3D's BlendMode: a shader's blend setting; apply() is counted.
package com.mojang.blaze3d.shaders;

public class BlendMode {
    public static int applyCount;
    public void apply() { applyCount++; }
}
