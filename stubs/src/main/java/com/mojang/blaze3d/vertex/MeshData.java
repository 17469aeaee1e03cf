// Stand-in for Blaze3D's MeshData: a finished batch of vertices, with the shader it was drawn with.
package com.mojang.blaze3d.vertex;

import java.util.List;
import net.minecraft.client.renderer.ShaderInstance;

public class MeshData {
    public final List<BufferBuilder.Vertex> vertices;
    public final VertexFormat.Mode mode;
    public final VertexFormat format;
    public ShaderInstance shader;
    public MeshData(List<BufferBuilder.Vertex> vertices, VertexFormat.Mode mode, VertexFormat format) { this.vertices = vertices; this.mode = mode; this.format = format; }
}
