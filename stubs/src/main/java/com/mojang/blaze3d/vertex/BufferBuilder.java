// Stand-in for Blaze3D's BufferBuilder: keeps every vertex it is given for inspection.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class BufferBuilder implements VertexConsumer {
    /** One vertex: position, ARGB colour, texture, packed overlay and light, normal. */
    public static final class Vertex { public float x, y, z, u, v, nx, ny, nz; public int color = -1, overlay, light; }
    public final VertexFormat.Mode mode;
    public final VertexFormat format;
    public final List<Vertex> vertices = new ArrayList<>();

    public BufferBuilder(VertexFormat.Mode mode, VertexFormat format) { this.mode = mode; this.format = format; }
    private Vertex last() { return vertices.get(vertices.size() - 1); }
    public VertexConsumer addVertex(float x, float y, float z) { Vertex v = new Vertex(); v.x = x; v.y = y; v.z = z; vertices.add(v); return this; }
    public VertexConsumer setColor(int r, int g, int b, int a) { last().color = (a & 255) << 24 | (r & 255) << 16 | (g & 255) << 8 | b & 255; return this; }
    public VertexConsumer setUv(float u, float v) { last().u = u; last().v = v; return this; }
    public VertexConsumer setUv1(int u, int v) { last().overlay = u | v << 16; return this; }
    public VertexConsumer setUv2(int u, int v) { last().light = u | v << 16; return this; }
    public VertexConsumer setNormal(float x, float y, float z) { last().nx = x; last().ny = y; last().nz = z; return this; }
    public MeshData buildOrThrow() { if (vertices.isEmpty()) throw new IllegalStateException("BufferBuilder was empty"); return new MeshData(List.copyOf(vertices), mode, format); }
}
