package evvomex.thesift.client.render;

/** The Sift portal's look as block-local quads, 16 pixels to the block, in its middle plane. */
public final class PixelPortalSurface {
    private static final float PIXEL = 1.0F / 16;
    private static final int[] SHADES = {0x137A8A, 0x26C0C5, 0x5FE3E0, 0xB8FFF8};
    private static final int[] GLOW_ALPHA = {0xA0, 0x60, 0x30};

    private PixelPortalSurface() {}

    @FunctionalInterface
    public interface Quad {
        void quad(float x0, float y0, float z0, float x1, float y1, float z1, float x2, float y2, float z2, float x3, float y3, float z3, int color);
    }

    public static void drawDepthMask(boolean xAxis, Quad quad) { face(xAxis, true, 0, 0, 1, 1, 0.5F, 0xFFFFFFFF, quad); }

    /** One quad per pixel, its shade a wave through time offset by a hash of its world place. */
    public static void drawSurface(boolean xAxis, int column, int y, boolean positive, double time, Quad quad) {
        for (int py = 0; py < 16; py++) {
            for (int pa = 0; pa < 16; pa++) {
                int worldY = y * 16 + py, h = (column * 16 + pa) * 0x27D4EB2D ^ worldY * 0x165667B1;
                h = (h ^ h >>> 15) * 0x85EBCA6B;
                double wave = 0.5 + 0.5 * Math.sin(time * 1.7 + ((h ^ h >>> 13) & 0xFFFF) / 65536.0 * Math.PI * 2 + worldY * 0.2);
                face(xAxis, positive, pa * PIXEL, py * PIXEL, (pa + 1) * PIXEL, (py + 1) * PIXEL, 0.5F, 0xE0000000 | SHADES[Math.min(3, (int) (wave * 4))], quad);
            }
        }
    }

    /** Three pixels of glow inside each marked edge, pulsing every 3 seconds. */
    public static void drawRimGlow(boolean xAxis, int edges, boolean positive, double time, Quad quad) {
        float pulse = (float) (0.75 + 0.25 * Math.sin(time * Math.PI * 2.0 / 3.0));
        for (int step = 0; step < 3; step++) {
            strips(xAxis, edges, positive, step + 1, positive ? 0.501F : 0.499F, (int) (GLOW_ALPHA[step] * pulse) << 24 | 0x5FE3E0, quad);
        }
    }

    /** Edge bits: 1 negative side, 2 positive side, 4 below, 8 above. */
    public static void drawRimCore(boolean xAxis, int edges, boolean positive, Quad quad) {
        strips(xAxis, edges, positive, 0, positive ? 0.502F : 0.498F, 0xFFB8FFF8, quad);
    }

    private static void strips(boolean xAxis, int edges, boolean positive, int inset, float depth, int color, Quad quad) {
        float near = inset * PIXEL, far = 1 - near;
        if ((edges & 1) != 0) face(xAxis, positive, near, 0, near + PIXEL, 1, depth, color, quad);
        if ((edges & 2) != 0) face(xAxis, positive, far - PIXEL, 0, far, 1, depth, color, quad);
        if ((edges & 4) != 0) face(xAxis, positive, 0, near, 1, near + PIXEL, depth, color, quad);
        if ((edges & 8) != 0) face(xAxis, positive, 0, far - PIXEL, 1, far, depth, color, quad);
    }

    /** The rectangle a0..a1 across, b0..b1 up, wound to face the camera. */
    private static void face(boolean xAxis, boolean positive, float a0, float b0, float a1, float b1, float d, int color, Quad quad) {
        boolean ccw = xAxis == positive;
        float a2 = ccw ? a1 : a0, b2 = ccw ? b0 : b1, a4 = ccw ? a0 : a1, b4 = ccw ? b1 : b0;
        if (xAxis) quad.quad(a0, b0, d, a2, b2, d, a1, b1, d, a4, b4, d, color);
        else quad.quad(d, b0, a0, d, b2, a2, d, b1, a1, d, b4, a4, color);
    }
}
