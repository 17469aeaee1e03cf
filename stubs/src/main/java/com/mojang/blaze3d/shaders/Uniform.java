// Stand-in for Blaze3D.
package com.mojang.blaze3d.shaders;
public class Uniform {
    public float[] values = new float[0];
    /**
     * Only records the values and uploads nothing.
     */
    public void set(float... values) { this.values = values.clone(); }
}
