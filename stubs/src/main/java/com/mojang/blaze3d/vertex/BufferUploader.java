// Stand-in for Blaze3D's BufferUploader: "draws" a mesh by keeping it with the current shader.
package com.mojang.blaze3d.vertex;

import java.util.*;
import com.mojang.blaze3d.systems.RenderSystem;

public class BufferUploader {
    public static final List<MeshData> DRAWN = new ArrayList<>();
    public static void drawWithShader(MeshData mesh) { mesh.shader = RenderSystem.getShader(); DRAWN.add(mesh); }
}
