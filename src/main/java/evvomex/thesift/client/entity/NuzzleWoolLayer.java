/*
 * Draws a second pass of the nuzzle's GeckoLib model with a wool texture over the base render,
 * tinted by NuzzleWoolColor. Invisible nuzzles get no wool at all.
 */
package evvomex.thesift.client.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import evvomex.thesift.entity.NuzzleEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public final class NuzzleWoolLayer extends GeoRenderLayer<NuzzleEntity> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "the_sift", "textures/entity/nuzzle/nuzzle_wool.png");

    public NuzzleWoolLayer(NuzzleRenderer parent) {
        super(parent);
    }

    @Override
    public void render(
            PoseStack poseStack, NuzzleEntity nuzzle, BakedGeoModel model,
            RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
            float partialTick, int packedLight, int packedOverlay
    ) {
        if (nuzzle.isInvisible()) {
            return;
        }

        // This render type uses cutout without back-face culling, and its z offset keeps the wool
        // pass from flickering against base model faces in the same place.
        RenderType wool = RenderType.entityCutoutNoCullZOffset(TEXTURE);

        // Re-renders the same baked model and pose into the wool buffer with the computed tint,
        // reusing the incoming light and overlay.
        getRenderer().reRender(
                model, poseStack, bufferSource, nuzzle, wool,
                bufferSource.getBuffer(wool), partialTick, packedLight, packedOverlay,
                NuzzleWoolColor.get(nuzzle, partialTick)
        );
    }
}
