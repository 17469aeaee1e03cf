/*
 * A GeckoLib render layer that, in its per-bone pass, acts only on the held_soul bone and only
 * while the singer holds a soul block. It then draws the soul block's default state with the
 * vanilla block renderer in that bone's space.
 */
package evvomex.thesift.client.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.entity.SingerEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/** Draws a held soul block at half size on the {@code held_soul} bone. */
public final class SingerSoulBlockLayer extends GeoRenderLayer<SingerEntity> {
    public SingerSoulBlockLayer(GeoRenderer<SingerEntity> renderer) { super(renderer); }

    @Override
    public void renderForBone(PoseStack poseStack, SingerEntity singer, GeoBone bone, RenderType renderType, MultiBufferSource bufferSource,
                              VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        // Every other bone, or a singer not holding the block, draws nothing here.
        if (!bone.getName().equals("held_soul") || !singer.isHoldingSoulBlock()) return;
        // Push and pop keep these transforms out of the rest of the bone pass.
        poseStack.pushPose();
        // The bone's matrix arrives moved back off its pivot.
        poseStack.translate(bone.getPivotX() / 16.0F, bone.getPivotY() / 16.0F, bone.getPivotZ() / 16.0F);
        poseStack.scale(0.5F, 0.5F, 0.5F);
        // This shift comes after the scale, so -0.5 moves a quarter block in outer space, centring
        // the 0..1 block model on the pivot.
        poseStack.translate(-0.5F, -0.5F, -0.5F);
        // Uses the layer's packed light with no hurt overlay.
        Minecraft.getInstance().getBlockRenderer().renderSingleBlock(ModBlocks.SOUL_BLOCK.defaultBlockState(), poseStack, bufferSource, packedLight, OverlayTexture.NO_OVERLAY);
        poseStack.popPose();
    }
}
