// Stand-in for Blaze3D's VertexBuffer: keeps the last draw's shader.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import net.minecraft.client.renderer.ShaderInstance;

public class VertexBuffer {
    public ShaderInstance lastShader;
    public int draws;
    public VertexBuffer(Usage usage) {}
    public void bind() {}
    public static void unbind() {}
    public void drawWithShader(Matrix4f modelView, Matrix4f projection, ShaderInstance shader) { lastShader = shader; draws++; }
    public enum Usage { STATIC, DYNAMIC }
}
