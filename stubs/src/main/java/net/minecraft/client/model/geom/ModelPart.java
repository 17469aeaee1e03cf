// Stand-in for Minecraft.
package net.minecraft.client.model.geom;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import org.joml.*;
public final class ModelPart {
    private static final int[][] FACES = {{0, 1, 5, 4}, {2, 6, 7, 3}, {1, 0, 2, 3}, {4, 5, 7, 6}, {0, 4, 6, 2}, {5, 1, 3, 7}};
    public float x, y, z, xRot, yRot, xScale = 1, yScale = 1, zScale = 1;
    public boolean visible = true;
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;
    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) { this.cubes = cubes; this.children = children; }
    public ModelPart getChild(String name) { return children.get(name); }
    public void loadPose(PartPose p) { x = p.x(); y = p.y(); z = p.z(); }
    public void copyFrom(ModelPart o) { xRot = o.xRot; yRot = o.yRot; x = o.x; y = o.y; z = o.z; }
    public void render(PoseStack pose, VertexConsumer buffer, int light, int overlay, int color) {
        if (!visible) return;
        pose.pushPose();
        pose.translate(x / 16, y / 16, z / 16);
        // No z rotation here; Minecraft also applies zRot.
        pose.mulPose(new Quaternionf().rotationYXZ(yRot, xRot, 0));
        pose.scale(xScale, yScale, zScale);
        // Writes only positions and color, with no UVs, normals, light or overlay, which Minecraft
        // writes per vertex.
        for (float[] c : cubes) box(pose.last().pose(), buffer, c[0] / 16, c[1] / 16, c[2] / 16, c[3] / 16, c[4] / 16, c[5] / 16, color);
        for (var child : children.values()) child.render(pose, buffer, light, overlay, color);
        pose.popPose();
    }
    public static void box(Matrix4f pose, VertexConsumer buffer, float x0, float y0, float z0, float x1, float y1, float z1, int color) {
        for (int[] face : FACES) for (int i : face) buffer.addVertex(pose, (i & 1) == 0 ? x0 : x1, (i & 2) == 0 ? y0 : y1, (i & 4) == 0 ? z0 : z1).setColor(color);
    }
}
