/*
 * Holds positions, light, colour and sprite for one four-corner top quad of ichor fluid and writes
 * it to a vertex buffer. Callers fill the public fields, then call emit, which takes each corner's
 * u and v from IchorQuadUv.
 */
package evvomex.thesift.client.render;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;

/** Scratch buffer describing one of the fluid's top-facing quads. */
public final class IchorFluidQuadContext {
    public final IchorQuadUv uv;
    public final float[] x = new float[4];
    public final float[] y = new float[4];
    public final float[] z = new float[4];
    public final int[] lights = new int[4];
    /**
     * colors[vertex] holds red, green, blue and alpha for that corner.
     */
    public final float[][] colors = new float[4][4];
    public TextureAtlasSprite sprite;
    public int count;

    /**
     * The UV helper stays tied to the block position given here.
     */
    public IchorFluidQuadContext(BlockPos pos) { uv = new IchorQuadUv(pos.getX(), pos.getY(), pos.getZ()); }

    /**
     * sprite must be set first, or getU throws. Positions go out with no pose matrix, so they must
     * already be in the buffer's space.
     */
    public void emit(VertexConsumer buffer) {
        for (int vertex = 0; vertex < 4; vertex++) {
            float u = sprite.getU(uv.u(vertex));
            float v = sprite.getV(uv.v(vertex));
            buffer.addVertex(x[vertex], y[vertex], z[vertex])
                    .setColor(colors[vertex][0], colors[vertex][1], colors[vertex][2], colors[vertex][3])
                    .setUv(u, v)
                    .setLight(lights[vertex])
                    .setNormal(0F, 1F, 0F);
        }
    }
}
