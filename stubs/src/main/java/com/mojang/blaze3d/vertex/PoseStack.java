// Stand-in for Blaze3D's PoseStack: a stack of pose/normal matrices with real joml maths.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose(new Matrix4f(), new Matrix3f())));

    public void translate(double x, double y, double z) { translate((float) x, (float) y, (float) z); }
    public void translate(float x, float y, float z) { last().pose.translate(x, y, z); }
    public void scale(float x, float y, float z) { last().pose.scale(x, y, z); last().normal.scale(1 / x, 1 / y, 1 / z); }
    public void mulPose(Quaternionf rotation) { last().pose.rotate(rotation); last().normal.rotate(rotation); }
    public void mulPose(Matrix4f matrix) { last().pose.mul(matrix); }
    public void pushPose() { Pose p = last(); poses.addLast(new Pose(new Matrix4f(p.pose), new Matrix3f(p.normal))); }
    public void popPose() { poses.removeLast(); }
    public Pose last() { return poses.getLast(); }

    public record Pose(Matrix4f pose, Matrix3f normal) {}
}
