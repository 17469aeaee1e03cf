/*
 * Renders one upward-facing textured square for the ichor in a layered cauldron. render reads the
 * cauldron's fill level and gets a translucent block-atlas buffer. It passes the block position
 * and the derived surface height to draw. draw looks up the ichor_still sprite, lets IchorQuadUv
 * work out per-corner texture coordinates and writes the four vertices.
 */
package evvomex.thesift.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import evvomex.thesift.block.entity.IchorCauldronBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.LayeredCauldronBlock;

/** Draws the ichor surface inside the cauldron at the height of its fill level. */
public final class IchorCauldronRenderer implements BlockEntityRenderer<IchorCauldronBlockEntity> {
    /**
     * Neither constructor keeps any state, so one instance can draw any cauldron.
     */
    public IchorCauldronRenderer() {}

    public IchorCauldronRenderer(BlockEntityRendererProvider.Context ignored) {}

    @Override
    public void render(IchorCauldronBlockEntity entity, float partialTick, PoseStack pose,
                       MultiBufferSource buffers, int light, int overlay) {
        // The surface height is (6 + 3 * fill) / 16, so levels 1, 2 and 3 give 0.5625, 0.75 and
        // 0.9375 of the block.
        int fill = entity.getBlockState().getValue(LayeredCauldronBlock.LEVEL);
        VertexConsumer buffer = buffers.getBuffer(RenderType.entityTranslucent(TextureAtlas.LOCATION_BLOCKS));
        draw(pose.last(), buffer, entity.getBlockPos().getX(), entity.getBlockPos().getZ(), (6 + 3 * fill) / 16F, light);
    }

    private static void draw(PoseStack.Pose pose, VertexConsumer buffer, int x, int z, float y, int light) {
        TextureAtlasSprite sprite = Minecraft.getInstance()
                .getTextureAtlas(TextureAtlas.LOCATION_BLOCKS)
                .apply(ResourceLocation.fromNamespaceAndPath("the_sift", "block/ichor_still"));
        // The UV helper is seeded with the block's X and Z and a fixed Y of 0, not the block's own
        // Y.
        IchorQuadUv uv = new IchorQuadUv(x, 0, z);
        // Corners are inset 2/16 from each side and visited as (0.125, 0.125), (0.125, 0.875),
        // (0.875, 0.875), (0.875, 0.125).
        float[] vertexX = {0.125F, 0.125F, 0.875F, 0.875F};
        float[] vertexZ = {0.125F, 0.875F, 0.875F, 0.125F};
        // Every corner is given to the UV helper before any u or v is read in the next loop.
        for (int vertex = 0; vertex < 4; vertex++) uv.blockVertex(vertex, vertexX[vertex], y, vertexZ[vertex]);
        for (int vertex = 0; vertex < 4; vertex++) {
            // Opaque white leaves the sprite untinted, and the normal points straight up through
            // the pose.
            buffer.addVertex(pose.pose(), vertexX[vertex], y, vertexZ[vertex])
                    .setColor(0xFFFFFFFF)
                    .setUv(sprite.getU(uv.u(vertex)), sprite.getV(uv.v(vertex)))
                    .setOverlay(OverlayTexture.NO_OVERLAY)
                    .setLight(light)
                    .setNormal(pose, 0F, 1F, 0F);
        }
    }
}
