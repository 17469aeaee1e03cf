// Stand-in for Blaze3D.
package com.mojang.blaze3d.vertex;
import java.util.*;
public class BufferBuilder implements VertexConsumer {
    public static final class Vertex { public float x, y, z, u, v; public int color = -1; }
    public final List<Vertex> vertices = new ArrayList<>();
    public BufferBuilder(VertexFormat.Mode mode, VertexFormat format) {}
    private Vertex last() { return vertices.get(vertices.size() - 1); }
    public VertexConsumer addVertex(float x, float y, float z) { var v = new Vertex(); v.x = x; v.y = y; v.z = z; vertices.add(v); return this; }
    public VertexConsumer setColor(int r, int g, int b, int a) { last().color = (a & 255) << 24 | (r & 255) << 16 | (g & 255) << 8 | b & 255; return this; }
    public VertexConsumer setUv(float u, float v) { last().u = u; last().v = v; return this; }
    /**
     * Returns an empty mesh when no vertex was added, where Blaze3D throws.
     */
    public MeshData buildOrThrow() { return new MeshData(List.copyOf(vertices)); }
}
