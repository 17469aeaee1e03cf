// Stand-in for Blaze3D.
package com.mojang.blaze3d.vertex;
import com.mojang.blaze3d.systems.*;
import java.util.*;
public class BufferUploader {
    public static final List<MeshData> DRAWN = new ArrayList<>();
    /**
     * Records the mesh and shader only; draws nothing.
     */
    public static void drawWithShader(MeshData mesh) { mesh.shader = RenderSystem.getShader(); DRAWN.add(mesh); }
}
