/*
 * GeckoLib model for the pollinator that names its geometry, texture and animation files under
 * the_sift. After the keyframe animation, it adds a body tilt that follows the entity's head
 * pitch.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.PollinatorEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public final class PollinatorModel extends GeoModel<PollinatorEntity> {
    @Override
    public ResourceLocation getModelResource(PollinatorEntity pollinator) {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "geo/pollinator.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(PollinatorEntity pollinator) {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "textures/entity/pollinator/pollinator.png");
    }

    @Override
    public ResourceLocation getAnimationResource(PollinatorEntity pollinator) {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "animations/pollinator.animation.json");
    }

    @Override
    public void setCustomAnimations(
            PollinatorEntity animatable, long instanceId,
            AnimationState<PollinatorEntity> animationState
    ) {
        // The base animation runs first, so the tilt below is added to the animated body rotation
        // and does not get overwritten.
        super.setCustomAnimations(animatable, instanceId, animationState);

        EntityModelData entityModelData =
                animationState.getData(DataTickets.ENTITY_MODEL_DATA);

        // Without entity model data there is no head pitch, so the keyframed pose stays as it is.
        if (entityModelData == null) {
            return;
        }

        // Tilt the whole body with the clamped head pitch.
        float pitch = Mth.clamp(entityModelData.headPitch(), -10.0F, 10.0F);

        // Degrees are converted to radians and subtracted, so a pitch of 10 lowers RotX by about
        // 0.175 rad; a missing Body bone is skipped.
        getBone("Body").ifPresent(body ->
                body.setRotX(body.getRotX() - pitch * Mth.DEG_TO_RAD));
    }
}
