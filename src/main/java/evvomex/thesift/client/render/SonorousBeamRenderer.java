/*
 * Renders a sonorous deepslate's beam as two square prisms of the vanilla beacon beam texture,
 * rising from the top of the block for beamHeight blocks. The inner column is thin and opaque, and
 * turns and scrolls on a 400 tick cycle. The outer shell is wider, faint and translucent, held at
 * a fixed 45 degrees. Both take the block entity's colour at full brightness. The renderer draws
 * off screen with an unbounded box, so the beam is not culled along with its block.
 */
package evvomex.thesift.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import evvomex.thesift.block.entity.SonorousDeepslateBlockEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.AABB;

/** A sonorous deepslate's beam, drawn like a beacon's in its colour. */
public final class SonorousBeamRenderer implements BlockEntityRenderer<SonorousDeepslateBlockEntity> {
    private static final ResourceLocation TEXTURE = ResourceLocation.withDefaultNamespace("textures/entity/beacon_beam.png");

    public SonorousBeamRenderer(BlockEntityRendererProvider.Context ignored) {}

    @Override
    public void render(SonorousDeepslateBlockEntity beam, float partialTick, PoseStack pose, MultiBufferSource buffers, int packedLight, int packedOverlay) {
        int height = beam.beamHeight();
        // Nothing is drawn for a zero or negative height, or without a level.
        if (height <= 0 || beam.getLevel() == null) return;
        // Game time is wrapped to 0..399 before partialTick is added, which keeps the double
        // small. One turn takes 400 ticks, so time 100 gives a quarter turn.
        double time = Math.floorMod(beam.getLevel().getGameTime(), 400L) + partialTick;
        // Inner column: radius 0.2, opaque, with v shifted by -time / 100, so the texture slides 4
        // units per cycle.
        prism(pose.last(), buffers.getBuffer(RenderType.beaconBeam(TEXTURE, false)), 0xFF000000 | beam.color(), 0.2F, time / 400.0 * Math.PI * 2.0, height, (float) (-time / 100.0));
        // Outer shell: radius 0.25, alpha 0x20, neither turning nor scrolling.
        prism(pose.last(), buffers.getBuffer(RenderType.beaconBeam(TEXTURE, true)), 0x20000000 | beam.color(), 0.25F, Math.PI / 4.0, height, 0.0F);
    }

    /** The beam is drawn wherever it reaches, even with its block off screen. */
    @Override
    public boolean shouldRenderOffScreen(SonorousDeepslateBlockEntity beam) { return true; }

    @Override
    public AABB getRenderBoundingBox(SonorousDeepslateBlockEntity beam) { return AABB.INFINITE; }

    /** Four faces of a square column around the block's centre line. */
    private static void prism(PoseStack.Pose pose, VertexConsumer buffer, int color, float radius, double angle, int height, float v0) {
        for (int side = 0; side < 4; side++) {
            // Each face spans a quarter turn from a to b, so the four faces form a square of
            // half-diagonal radius, rotated by angle.
            double a = angle + side * Math.PI / 2.0, b = a + Math.PI / 2.0;
            // The vertices run top a, bottom a, bottom b, top b, from y 1 to 1 + height. v spans
            // height, so the texture repeats once per block.
            vertex(pose, buffer, a, radius, 1 + height, 1, v0, color);
            vertex(pose, buffer, a, radius, 1, 1, v0 + height, color);
            vertex(pose, buffer, b, radius, 1, 0, v0 + height, color);
            vertex(pose, buffer, b, radius, 1 + height, 0, v0, color);
        }
    }

    private static void vertex(PoseStack.Pose pose, VertexConsumer buffer, double angle, float radius, float y, float u, float v, int color) {
        // Corners are offset from the block centre at 0.5, and the normal is fixed pointing up.
        buffer.addVertex(pose, 0.5F + (float) Math.cos(angle) * radius, y, 0.5F + (float) Math.sin(angle) * radius).setColor(color).setUv(u, v).setLight(0xF000F0).setNormal(pose, 0, 1, 0);
    }
}
