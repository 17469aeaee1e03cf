// Stand-in for Minecraft's Frustum: real view-frustum test of boxes with joml.
package net.minecraft.client.renderer.culling;

import org.joml.*;
import net.minecraft.world.phys.AABB;

public class Frustum {
    private final FrustumIntersection intersection;
    private double camX, camY, camZ;
    public Frustum(Matrix4f frustum, Matrix4f projection) { intersection = new FrustumIntersection(new Matrix4f(projection).mul(frustum)); }
    public void prepare(double camX, double camY, double camZ) { this.camX = camX; this.camY = camY; this.camZ = camZ; }
    public boolean isVisible(AABB b) { return intersection.testAab((float) (b.minX - camX), (float) (b.minY - camY), (float) (b.minZ - camZ), (float) (b.maxX - camX), (float) (b.maxY - camY), (float) (b.maxZ - camZ)); }
}
