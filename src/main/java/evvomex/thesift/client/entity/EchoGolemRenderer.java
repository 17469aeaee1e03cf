/*
 * A GeckoLib renderer for the echo golem with a fixed model, a soul glow render layer and a 0.7
 * shadow. Each frame it renders with light that the dynamic light helper may raise, sampled at the
 * block above the golem's feet. It then passes a point 2.125 blocks above the interpolated
 * position to the echo golem light bridge.
 */
package evvomex.thesift.client.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import evvomex.thesift.client.light.EchoGolemLightBridge;
import evvomex.thesift.client.light.TheSiftDynamicLightsInitializer;
import evvomex.thesift.entity.EchoGolemEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/** The echo golem with its soul glow; reports its soul block to the light bridge. */
public final class EchoGolemRenderer extends GeoEntityRenderer<EchoGolemEntity> {
    public EchoGolemRenderer(EntityRendererProvider.Context context) {
        super(context, new Model());
        this.addRenderLayer(new EchoGolemSoulGlowLayer(this));
        this.shadowRadius = 0.7F;
    }

    @Override
    public void render(EchoGolemEntity golem, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // The helper receives the vanilla packed light for this frame and returns the value the
        // golem is drawn with.
        super.render(golem, entityYaw, partialTick, poseStack, bufferSource, TheSiftDynamicLightsInitializer.light(golem.blockPosition().above(), packedLight));
        // Runs after super.render on each draw. getPosition with partialTick interpolates between
        // ticks, so the reported point follows the golem as drawn.
        EchoGolemLightBridge.update(golem, golem.getPosition(partialTick).add(0.0, 2.125, 0.0));
    }

    /**
     * The resources are the same fixed paths for every golem.
     */
    private static final class Model extends GeoModel<EchoGolemEntity> {
        @Override
        public ResourceLocation getModelResource(EchoGolemEntity golem) { return ResourceLocation.fromNamespaceAndPath("the_sift", "geo/echo_golem.geo.json"); }

        @Override
        public ResourceLocation getTextureResource(EchoGolemEntity golem) { return ResourceLocation.fromNamespaceAndPath("the_sift", "textures/entity/echo_golem/echo_golem.png"); }

        @Override
        public ResourceLocation getAnimationResource(EchoGolemEntity golem) { return ResourceLocation.fromNamespaceAndPath("the_sift", "animations/echo_golem.animation.json"); }
    }
}
