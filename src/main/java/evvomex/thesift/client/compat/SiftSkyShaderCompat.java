/*
 * Client helpers for when a shader pack draws the Sift. restoreSky prepares the Sift sky texture
 * only while the client is in the Sift dimension and closes it elsewhere. cloudTint derives a
 * cloud colour from the game time by blending four fixed colours with smoothstep weights.
 */
package evvomex.thesift.client.compat;

import evvomex.thesift.client.render.SiftShaderSkyRenderer;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

/** What a shader pack needs to show the Sift's own sky and clouds. */
public final class SiftSkyShaderCompat {
    /**
     * RGB channels from 0 to 1: the base colour, then the pink, gold and mint blend targets,
     * indexed in that order by cloudTint.
     */
    private static final double[][] COLORS = {{0.03, 0.93, 1.00}, {1.00, 0.08, 0.82}, {1.00, 0.58, 0.06}, {0.28, 1.00, 0.70}};

    private SiftSkyShaderCompat() {}

    /** Draws the authored sky into its texture, if in the Sift. */
    public static boolean restoreSky() {
        ClientLevel level = Minecraft.getInstance().level;
        // With no level, or outside the Sift, the texture is closed so it is not kept while
        // unused.
        if (level == null || !level.dimension().equals(TheSiftDimension.LEVEL_KEY)) {
            SiftShaderSkyRenderer.close();
            return false;
        }
        SiftShaderSkyRenderer.prepareTexture();
        // A texture id of 0 means preparation produced no texture, so the caller gets false.
        return SiftShaderSkyRenderer.textureId() != 0;
    }

    /** The pack patch's ichor cloud colour at the origin, half-way to white. */
    public static int cloudTint(long gameTime) {
        // Maps each 24000-tick day onto t from 0 to 95, so the tint repeats daily; tick 12000
        // gives t = 47.5.
        double t = Math.floorMod(gameTime, 24000L) * 95.0 / 24000.0;
        double broad = Math.sin(t * 0.31) + Math.sin(-t * 0.23) + Math.sin(t * 0.17);
        double pink = smoothstep(-0.48, 0.56, broad / 3.0 + (Math.sin(-t * 0.41) + Math.sin(t * 0.34)) * 0.10);
        double gold = smoothstep(0.57, 0.94, Math.sin(t * 0.19) * 0.72 + Math.sin(-t * 0.27) * 0.28);
        double mint = smoothstep(0.58, 0.96, Math.sin(t * 0.22));
        int rgb = 0;
        for (int c = 0; c < 3; c++) {
            double color = COLORS[0][c] + (COLORS[1][c] - COLORS[0][c]) * pink;
            color += (COLORS[2][c] - color) * gold * 0.76;
            // Mint is applied less as gold rises. Adding 1 and halving moves each channel halfway
            // to white, so 0.0 becomes 128 and 1.0 becomes 255. Red is shifted in first.
            rgb = rgb << 8 | (int) Math.round((color + (COLORS[3][c] - color) * mint * (1.0 - gold) * 0.62 + 1.0) * 0.5 * 255.0);
        }
        return rgb;
    }

    private static double smoothstep(double edge0, double edge1, double x) {
        // The input is clamped to 0..1 before easing, so values past the edges give exactly 0 or
        // 1. The two edges must differ.
        double t = Math.max(0.0, Math.min(1.0, (x - edge0) / (edge1 - edge0)));
        return t * t * (3.0 - 2.0 * t);
    }
}
