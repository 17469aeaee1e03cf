/*
 * Renders the singer through GeckoLib with SingerModel plus a SingerSoulBlockLayer, and lights
 * each bone from TheSiftDynamicLightsInitializer. It also tracks the world position of the
 * held_soul bone so that SingerSoulLightBridge can place a light there on each main render pass.
 */
package evvomex.thesift.client.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import evvomex.thesift.client.light.SingerSoulLightBridge;
import evvomex.thesift.client.light.TheSiftDynamicLightsInitializer;
import evvomex.thesift.entity.SingerEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector4f;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class SingerRenderer extends GeoEntityRenderer<SingerEntity> {
    public SingerRenderer(EntityRendererProvider.Context context) {
        super(context, new SingerModel());
        this.addRenderLayer(new SingerSoulBlockLayer(this));
        this.shadowRadius = 0.0F;
    }

    @Override
    public void renderRecursively(
            PoseStack poseStack, SingerEntity singer, GeoBone bone, RenderType renderType,
            MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender,
            float partialTick, int packedLight, int packedOverlay, int color
    ) {
        boolean heldSoul = bone.getName().equals("held_soul");
        if (heldSoul) {
            // Tracking must be on before the bone renders, or getWorldSpaceMatrix below would not
            // hold this pass's transform.
            bone.setTrackingMatrices(true);
        }

        // Light is sampled one block above the singer's position, with packedLight also passed in,
        // and the result replaces packedLight when this bone is rendered.
        int soulLight = TheSiftDynamicLightsInitializer.light(
                singer.blockPosition().above(), packedLight);

        super.renderRecursively(
                poseStack, singer, bone, renderType, bufferSource, buffer, isReRender,
                partialTick, soulLight, packedOverlay, color);

        // Only the main pass updates the light; re-renders by layers visit the same bone again and
        // would repeat the update.
        if (heldSoul && !isReRender) {
            // World position of the held soul, shifted by the interpolated entity offset.
            Vector4f worldPos = bone.getWorldSpaceMatrix().transform(
                    new Vector4f(0.0F, 0.0F, 0.0F, 1.0F));
            Vec3 center = new Vec3(worldPos.x, worldPos.y, worldPos.z)
                    .add(singer.getPosition(partialTick).subtract(singer.position()));
            SingerSoulLightBridge.update(singer, center);
        }
    }
}
