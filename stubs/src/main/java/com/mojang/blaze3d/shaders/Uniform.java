// Stand-in for Blaze3D's Uniform: a shader uniform that keeps the last values set.
package com.mojang.blaze3d.shaders;

public class Uniform {
    public float[] values = new float[0];
    public void set(float... values) { this.values = values.clone(); }
}
