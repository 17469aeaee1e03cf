/*
 * Draws a Sift portal block as layers of coloured quads generated by PixelPortalSurface. render
 * works out the plane axis, which side the camera is on and an animation time. It then asks, in
 * order, for a depth mask, the animated surface, the rim glow and the rim core, each through a
 * callback that forwards to quad. quad derives a face normal and writes four fullbright vertices.
 * edges builds a bitmask of which sides of the block need a rim.
 */
package evvomex.thesift.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.block.SiftPortalBlock;
import evvomex.thesift.block.entity.SiftPortalBlockEntity;
import evvomex.thesift.client.compat.SiftShaderCompat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Draws the pixelated Sift portal from its block-entity state.
 */
public final class SiftPortalRenderer implements BlockEntityRenderer<SiftPortalBlockEntity> {
    public SiftPortalRenderer(BlockEntityRendererProvider.Context ignored) {}
    /**
     * Portals keep rendering up to 256 blocks away.
     */
    @Override public int getViewDistance() { return 256; }

    @Override
    public void render(SiftPortalBlockEntity entity, float partialTick, PoseStack pose,
                       MultiBufferSource buffers, int packedLight, int overlay) {
        Level level = entity.getLevel();
        if (level == null) return;
        BlockPos pos = entity.getBlockPos();
        Direction.Axis axis = entity.getBlockState().getValue(SiftPortalBlock.AXIS);
        boolean xAxis = axis == Direction.Axis.X;
        Vec3 camera = Minecraft.getInstance().gameRenderer.getMainCamera().getPosition();
        // An X-axis portal lies along X, so the camera side is judged on Z against the block
        // centre; a Z-axis portal is judged on X.
        boolean positive = xAxis ? camera.z >= pos.getZ() + 0.5D : camera.x >= pos.getX() + 0.5D;
        // Game ticks plus the partial tick, divided by 20, gives time in seconds.
        double time = ((double) level.getGameTime() + partialTick) / 20.0D;
        PoseStack.Pose last = pose.last();
        boolean shaderPack = SiftShaderCompat.isShaderPackInUse();
        boolean active = entity.getBlockState().getValue(SiftPortalBlock.ACTIVE);
        // The depth mask goes first, and only for active portals without a shader pack.
        if (active && !shaderPack) {
            VertexConsumer depth = buffers.getBuffer(SiftPortalRenderTypes.DEPTH);
            PixelPortalSurface.drawDepthMask(xAxis, (x0,y0,z0,x1,y1,z1,x2,y2,z2,x3,y3,z3,color) ->
                    quad(last, depth, x0,y0,z0,x1,y1,z1,x2,y2,z2,x3,y3,z3,color));
        }
        VertexConsumer surface = buffers.getBuffer(SiftPortalRenderTypes.surface(shaderPack));
        // The surface is drawn only while active; its along-plane coordinate is block X for an
        // X-axis portal, else block Z.
        if (active) {
            PixelPortalSurface.drawSurface(xAxis, xAxis ? pos.getX() : pos.getZ(), pos.getY(), positive, time,
                    (x0,y0,z0,x1,y1,z1,x2,y2,z2,x3,y3,z3,color) -> quad(last, surface,
                            x0,y0,z0,x1,y1,z1,x2,y2,z2,x3,y3,z3,color));
        }
        int edges = edges(entity);
        // Rim glow is skipped under a shader pack, while the core rim below is drawn in every
        // case, active or not.
        if (!shaderPack) {
            VertexConsumer rim = buffers.getBuffer(SiftPortalRenderTypes.RIM);
            PixelPortalSurface.drawRimGlow(xAxis, edges, positive, time,
                    (x0,y0,z0,x1,y1,z1,x2,y2,z2,x3,y3,z3,color) ->
                            quad(last, rim, x0,y0,z0,x1,y1,z1,x2,y2,z2,x3,y3,z3,color));
        }
        VertexConsumer core = buffers.getBuffer(SiftPortalRenderTypes.core(shaderPack));
        PixelPortalSurface.drawRimCore(xAxis, edges, positive,
                (x0,y0,z0,x1,y1,z1,x2,y2,z2,x3,y3,z3,color) ->
                        quad(last, core, x0,y0,z0,x1,y1,z1,x2,y2,z2,x3,y3,z3,color));
    }

    private static void quad(PoseStack.Pose pose, VertexConsumer buffer, float x0, float y0, float z0,
                             float x1, float y1, float z1, float x2, float y2, float z2,
                             float x3, float y3, float z3, int color) {
        // Each normal component is the sign of the cross product of edges v0 to v1 and v0 to v2,
        // so it is -1, 0 or 1. For example, (0,0,0), (1,0,0), (1,1,0) gives (0,0,1).
        float nx = Math.signum((y1 - y0) * (z2 - z0) - (z1 - z0) * (y2 - y0));
        float ny = Math.signum((z1 - z0) * (x2 - x0) - (x1 - x0) * (z2 - z0));
        float nz = Math.signum((x1 - x0) * (y2 - y0) - (y1 - y0) * (x2 - x0));
        // The four corners span the whole texture, from (0,0) round to (0,1) in winding order.
        vertex(pose, buffer, x0, y0, z0, 0, 0, nx, ny, nz, color);
        vertex(pose, buffer, x1, y1, z1, 1, 0, nx, ny, nz, color);
        vertex(pose, buffer, x2, y2, z2, 1, 1, nx, ny, nz, color);
        vertex(pose, buffer, x3, y3, z3, 0, 1, nx, ny, nz, color);
    }

    private static void vertex(PoseStack.Pose pose, VertexConsumer buffer, float x, float y, float z,
                               float u, float v, float nx, float ny, float nz, int color) {
        // color is packed ARGB, so 0x80FF0000 gives red 255, green 0, blue 0 and alpha 128.
        // 0xF000F0 is full block and sky light, and the normal is passed without the pose.
        buffer.addVertex(pose.pose(), x, y, z)
                .setColor(color >>> 16 & 255, color >>> 8 & 255, color & 255, color >>> 24 & 255)
                .setUv(u, v).setOverlay(OverlayTexture.NO_OVERLAY).setLight(0xF000F0).setNormal(nx, ny, nz);
    }

    /**
     * Bits 0 to 3 stand for the negative side along the plane, the positive side, below and above.
     */
    private static int edges(SiftPortalBlockEntity entity) {
        Level level = entity.getLevel();
        BlockPos origin = entity.getBlockPos();
        Direction.Axis axis = entity.getBlockState().getValue(SiftPortalBlock.AXIS);
        Direction positive = axis == Direction.Axis.X ? Direction.EAST : Direction.SOUTH;
        int edges = 0;
        Direction[] directions = {positive.getOpposite(), positive, Direction.DOWN, Direction.UP};
        for (int i = 0; i < directions.length; i++) {
            BlockState neighbor = level == null ? null : level.getBlockState(origin.relative(directions[i]));
            // When inactive, a side is marked only where the neighbour is reinforced deepslate,
            // and a missing level marks nothing. When active, a side is marked wherever the
            // neighbour is not a Sift portal on the same axis, or the level is missing. An active
            // block with a matching portal only below returns bits 0, 1 and 3, value 11.
            if (!entity.getBlockState().getValue(SiftPortalBlock.ACTIVE)) {
                if (neighbor != null && neighbor.is(Blocks.REINFORCED_DEEPSLATE)) edges |= 1 << i;
            } else if (neighbor == null || !neighbor.is(ModBlocks.SIFT_PORTAL)
                    || neighbor.getValue(SiftPortalBlock.AXIS) != axis) edges |= 1 << i;
        }
        return edges;
    }
}
