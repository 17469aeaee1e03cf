/*
 * Builds a sky dome on the CPU on every call: 5 bands by 24 segments of position-colour quads at
 * radius 100, drawn with the given projection swapped in and then restored. Each vertex colour
 * blends a horizon colour and a zenith colour by the sine of elevation. Both colours are first
 * moved toward night and thrive by SiftTides blends of the day time. A faint ripple driven by game
 * time makes the bands drift, and the band below the horizon is darkened to 60%. The restore flag
 * only switches the shader.
 */
package evvomex.thesift.client.render;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.blaze3d.vertex.VertexSorting;

import evvomex.thesift.world.SiftTides;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;

import org.joml.Matrix4f;

/** The Sift's sky: a dome from horizon to zenith, following the tides, with slow bands of light drifting around it. */
public final class SiftProceduralSkyRenderer {
    /**
     * Ring edges in degrees of elevation; each consecutive pair bounds one band, so 6 edges make 5
     * bands, the lowest reaching 30 degrees below the horizon.
     */
    private static final float[] RINGS = {-30, 0, 15, 35, 60, 90};
    /** Day, night and thrive colours. */
    private static final float[][] HORIZON = {{201, 239, 241}, {13, 61, 120}, {239, 163, 51}};
    private static final float[][] ZENITH = {{64, 170, 205}, {4, 14, 40}, {150, 80, 140}};

    private SiftProceduralSkyRenderer() {}

    public static void render(PoseStack pose, ClientLevel level, Matrix4f projection) { render(pose, level, projection, false); }

    /** With restore, through the restore_tide_sky shader a shader pack leaves alone. */
    public static void render(PoseStack pose, ClientLevel level, Matrix4f projection, boolean restore) {
        if (level == null) return;
        float night = SiftTides.nightBlend(level.getDayTime()), thrive = SiftTides.thriveBlend(level.getDayTime());
        // drift advances one radian every 400 game ticks.
        double drift = level.getGameTime() / 400.0;
        Matrix4f matrix = pose.last().pose();
        BufferBuilder builder = Tesselator.getInstance().begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_COLOR);
        for (int ring = 0; ring < RINGS.length - 1; ring++) {
            for (int segment = 0; segment < 24; segment++) {
                for (int corner = 0; corner < 4; corner++) {
                    // Corners 0 and 3 sit on a band's lower edge, and corners 1 and 2 on its upper
                    // edge.
                    double elevation = Math.toRadians(RINGS[ring + (corner == 1 || corner == 2 ? 1 : 0)]);
                    // corner / 2 is integer division, so corners 0 and 1 take this segment's
                    // azimuth and corners 2 and 3 the next, 15 degrees on.
                    double azimuth = (segment + corner / 2) * Math.PI / 12;
                    // Below the horizon up is 0, so those vertices take the plain horizon colour
                    // and no ripple.
                    float up = (float) Math.max(0.0, Math.sin(elevation));
                    // The ripple scales with up, so it vanishes at the horizon; at the zenith up
                    // is 1 and shade lies between 0.94 and 1.06.
                    float shade = (elevation < 0 ? 0.6F : 1.0F) * (1.0F + 0.06F * (float) Math.sin(azimuth * 3.0 + drift + elevation * 4.0) * up);
                    float[] color = new float[3];
                    for (int c = 0; c < 3; c++) {
                        float horizon = tide(HORIZON, c, night, thrive);
                        // Clamped at 1 because a shade above 1 can push the channel over.
                        color[c] = Math.min(1.0F, (horizon + (tide(ZENITH, c, night, thrive) - horizon) * up) * shade);
                    }
                    // At 90 degrees the cosine is 0, so the top band's upper corners meet at the
                    // zenith.
                    float radius = (float) Math.cos(elevation) * 100;
                    builder.addVertex(matrix, radius * (float) Math.cos(azimuth), (float) Math.sin(elevation) * 100, radius * (float) Math.sin(azimuth))
                            .setColor(color[0], color[1], color[2], 1.0F);
                }
            }
        }
        // The given projection is used for this draw only; the saved one is restored afterwards.
        RenderSystem.backupProjectionMatrix();
        RenderSystem.setProjectionMatrix(projection, VertexSorting.DISTANCE_TO_ORIGIN);
        RenderSystem.setShader(restore ? SiftShaders::restoredSky : GameRenderer::getPositionColorShader);
        BufferUploader.drawWithShader(builder.buildOrThrow());
        RenderSystem.restoreProjectionMatrix();
    }

    /** A channel of the day colour moved toward night, then half-way toward thrive. */
    private static float tide(float[][] colors, int c, float night, float thrive) {
        // For example, the horizon's red channel with night 0.5 and thrive 0 is 201 + (13 - 201) ×
        // 0.5 = 107, returned as about 0.42.
        float base = colors[0][c] + (colors[1][c] - colors[0][c]) * night;
        return (base + (colors[2][c] - base) * thrive * 0.5F) / 255.0F;
    }
}
