// Stand-in for Minecraft.
package net.minecraft.util;

public final class Mth {
    public static final float PI = (float) Math.PI, HALF_PI = PI / 2, TWO_PI = PI * 2, DEG_TO_RAD = PI / 180;
    /**
     * Uses exact Math.sin; Minecraft's Mth.sin reads a precomputed lookup table, so results can
     * differ slightly.
     */
    public static float sin(double v) { return (float) Math.sin(v); }
    public static float cos(double v) { return (float) Math.cos(v); }
    public static int floor(double v) { return (int) Math.floor(v); }
    public static int clamp(int v, int min, int max) { return Math.min(Math.max(v, min), max); }
    public static float clamp(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static double clamp(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
    public static float lerp(float t, float a, float b) { return a + t * (b - a); }
    public static double lerp(double t, double a, double b) { return a + t * (b - a); }
    public static float square(float v) { return v * v; }
    public static float wrapDegrees(float v) { float w = v % 360; return w >= 180 ? w - 360 : w < -180 ? w + 360 : w; }
    public static float rotLerp(float t, float a, float b) { return a + t * wrapDegrees(b - a); }
}
