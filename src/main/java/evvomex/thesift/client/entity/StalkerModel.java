/*
 * GeckoLib model for the stalker that names its the_sift resources. After the keyframe animation,
 * it turns the Head bone toward where the entity looks, within limited angles.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.StalkerEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public final class StalkerModel extends GeoModel<StalkerEntity> {
    @Override
    public ResourceLocation getModelResource(StalkerEntity stalker) {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "geo/stalker.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(StalkerEntity stalker) {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "textures/entity/stalker/stalker.png");
    }

    @Override
    public ResourceLocation getAnimationResource(StalkerEntity stalker) {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "animations/stalker.animation.json");
    }

    @Override
    public void setCustomAnimations(StalkerEntity animatable, long instanceId, AnimationState<StalkerEntity> animationState) {
        // The base animation runs first, so the look offset below is added to the animated head
        // pose.
        super.setCustomAnimations(animatable, instanceId, animationState);

        EntityModelData entityModelData =
                animationState.getData(DataTickets.ENTITY_MODEL_DATA);

        // No model data means no look angles, so the head keeps its keyframed pose.
        if (entityModelData == null) {
            return;
        }

        // Add the clamped look direction on top of the animated head rotation.
        getBone("Head").ifPresent(bone -> {
            // Pitch is limited to ±25 degrees and yaw to ±40 degrees; a net yaw of 60, for
            // example, turns the head only 40 degrees, about 0.70 rad.
            float pitch = Mth.clamp(entityModelData.headPitch(), -25.0F, 25.0F);
            float yaw = Mth.clamp(entityModelData.netHeadYaw(), -40.0F, 40.0F);
            bone.setRotX(bone.getRotX() - pitch * Mth.DEG_TO_RAD);
            bone.setRotY(bone.getRotY() + yaw * Mth.DEG_TO_RAD);
        });
    }
}
