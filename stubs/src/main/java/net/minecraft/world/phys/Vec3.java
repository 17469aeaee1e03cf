// Stand-in for Minecraft.
package net.minecraft.world.phys;

import net.minecraft.core.*;
import org.joml.Vector3f;

public class Vec3 implements Position {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public final double x, y, z;

    public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public static Vec3 atCenterOf(Vec3i p) { return new Vec3(p.getX() + 0.5, p.getY() + 0.5, p.getZ() + 0.5); }
    public static Vec3 atBottomCenterOf(Vec3i p) { return new Vec3(p.getX() + 0.5, p.getY(), p.getZ() + 0.5); }
    public Vec3 normalize() { double l = length(); return l < 1.0E-4 ? ZERO : scale(1 / l); }
    public Vec3 subtract(Vec3 o) { return add(-o.x, -o.y, -o.z); }
    public Vec3 add(Vec3 o) { return add(o.x, o.y, o.z); }
    public Vec3 add(double a, double b, double c) { return new Vec3(x + a, y + b, z + c); }
    public double distanceTo(Vec3 o) { return Math.sqrt(distanceToSqr(o)); }
    public double distanceToSqr(Vec3 o) { return distanceToSqr(o.x, o.y, o.z); }
    public double distanceToSqr(double a, double b, double c) { a -= x; b -= y; c -= z; return a * a + b * b + c * c; }
    public Vec3 scale(double f) { return multiply(f, f, f); }
    public Vec3 multiply(double a, double b, double c) { return new Vec3(x * a, y * b, z * c); }
    public double length() { return Math.sqrt(lengthSqr()); }
    public double lengthSqr() { return x * x + y * y + z * z; }
    public double horizontalDistance() { return Math.sqrt(horizontalDistanceSqr()); }
    public double horizontalDistanceSqr() { return x * x + z * z; }
    public Vec3 lerp(Vec3 o, double t) { return add(o.subtract(this).scale(t)); }
    /**
     * Uses double Math.cos and Math.sin, where Minecraft uses its float Mth lookup table.
     */
    public Vec3 yRot(float a) { double c = Math.cos(a), s = Math.sin(a); return new Vec3(x * c + z * s, y, z * c - x * s); }
    public double get(Direction.Axis a) { return a.choose(x, y, z); }
    public Vector3f toVector3f() { return new Vector3f((float) x, (float) y, (float) z); }
    public double x() { return x; }
    public double y() { return y; }
    public double z() { return z; }
    /**
     * Compares with ==, so 0.0 and -0.0 count as equal and NaN never matches, unlike Minecraft,
     * which compares each coordinate with Double.compare.
     */
    public boolean equals(Object o) { return o instanceof Vec3 v && v.x == x && v.y == y && v.z == z; }
    public int hashCode() { return Double.hashCode(x) * 961 + Double.hashCode(y) * 31 + Double.hashCode(z); }
}
