// Stand-in for Blaze3D.
package com.mojang.blaze3d.vertex;
import java.util.*;
import net.minecraft.client.renderer.*;
public class MeshData {
    /**
     * Keeps vertices as a list, unlike Blaze3D's byte buffers.
     */
    public final List<BufferBuilder.Vertex> vertices;
    public ShaderInstance shader;
    MeshData(List<BufferBuilder.Vertex> vertices) { this.vertices = vertices; }
}
