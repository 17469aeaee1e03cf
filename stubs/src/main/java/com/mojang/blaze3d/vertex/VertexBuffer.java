// Stand-in for Blaze3D.
package com.mojang.blaze3d.vertex;
import net.minecraft.client.renderer.*;
import org.joml.*;
public class VertexBuffer {
    public ShaderInstance lastShader;
    public int draws;
    public VertexBuffer(Usage usage) {}
    /**
     * Ignores both matrices; only records the shader and a count.
     */
    public void drawWithShader(Matrix4f modelView, Matrix4f projection, ShaderInstance shader) { lastShader = shader; draws++; }
    public enum Usage { STATIC }
}
