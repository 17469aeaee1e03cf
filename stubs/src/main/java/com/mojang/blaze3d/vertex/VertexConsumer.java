// Stand-in for Blaze3D.
package com.mojang.blaze3d.vertex;
import org.joml.*;
public interface VertexConsumer {
    VertexConsumer addVertex(float x, float y, float z);
    VertexConsumer setColor(int r, int g, int b, int a);
    VertexConsumer setUv(float u, float v);
    /**
     * These defaults drop their values, whereas Blaze3D's implementations write them.
     */
    default VertexConsumer setLight(int packed) { return this; }
    default VertexConsumer setOverlay(int packed) { return this; }
    default VertexConsumer setNormal(float x, float y, float z) { return this; }
    default VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) { return this; }
    default VertexConsumer setColor(float r, float g, float b, float a) { return setColor((int) (r * 255), (int) (g * 255), (int) (b * 255), (int) (a * 255)); }
    default VertexConsumer setColor(int argb) { return setColor(argb >> 16 & 255, argb >> 8 & 255, argb & 255, argb >>> 24); }
    default VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) { var v = pose.transformPosition(x, y, z, new Vector3f()); return addVertex(v.x, v.y, v.z); }
    default VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) { return addVertex(pose.pose(), x, y, z); }
}
