// Stand-in for Minecraft's ModelPart: a posed tree of boxes that emits 24 vertices per visible box.
package net.minecraft.client.model.geom;

import java.util.*;
import org.joml.*;
import com.mojang.blaze3d.vertex.*;

public final class ModelPart {
    private static final int[][] FACES = {{0, 1, 5, 4}, {2, 6, 7, 3}, {1, 0, 2, 3}, {4, 5, 7, 6}, {0, 4, 6, 2}, {5, 1, 3, 7}};
    private static final float[][] NORMALS = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
    public float x, y, z, xRot, yRot, zRot, xScale = 1, yScale = 1, zScale = 1;
    public boolean visible = true;
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) { this.cubes = cubes; this.children = children; }
    public ModelPart getChild(String name) { return Objects.requireNonNull(children.get(name), name); }
    public Map<String, ModelPart> children() { return children; }
    public void loadPose(PartPose p) { x = p.x; y = p.y; z = p.z; xRot = p.xRot; yRot = p.yRot; zRot = p.zRot; }
    public void copyFrom(ModelPart o) { xRot = o.xRot; yRot = o.yRot; zRot = o.zRot; x = o.x; y = o.y; z = o.z; }
    public void render(PoseStack pose, VertexConsumer buffer, int light, int overlay) { render(pose, buffer, light, overlay, -1); }
    public void render(PoseStack pose, VertexConsumer buffer, int light, int overlay, int color) {
        if (!visible) return;
        pose.pushPose();
        pose.translate(x / 16, y / 16, z / 16);
        pose.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
        pose.scale(xScale, yScale, zScale);
        for (float[] c : cubes) box(pose.last(), buffer, c[0] / 16, c[1] / 16, c[2] / 16, c[3] / 16, c[4] / 16, c[5] / 16, light, overlay, color);
        for (ModelPart child : children.values()) child.render(pose, buffer, light, overlay, color);
        pose.popPose();
    }
    /** Emits the six faces of a box (4 vertices each) through the pose. */
    public static void box(PoseStack.Pose pose, VertexConsumer buffer, float x0, float y0, float z0, float x1, float y1, float z1, int light, int overlay, int color) {
        for (int f = 0; f < 6; f++) for (int c = 0; c < 4; c++) {
            int i = FACES[f][c];
            buffer.addVertex(pose.pose(), (i & 1) == 0 ? x0 : x1, (i & 2) == 0 ? y0 : y1, (i & 4) == 0 ? z0 : z1).setColor(color)
                    .setUv(c == 1 || c == 2 ? 1 : 0, c >= 2 ? 1 : 0).setOverlay(overlay).setLight(light).setNormal(pose, NORMALS[f][0], NORMALS[f][1], NORMALS[f][2]);
        }
    }
}
