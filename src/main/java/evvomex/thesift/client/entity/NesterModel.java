/*
 * Supplies GeckoLib with the Nester's fixed geometry, texture and animation, then turns the
 * LowerHead bone toward where the entity looks. While the entity is performing an action, head
 * pitch is dropped and yaw is limited to 15 degrees either way, so head look barely moves the head
 * during actions.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.NesterEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public final class NesterModel extends GeoModel<NesterEntity>
{
    @Override
    public ResourceLocation getModelResource(final NesterEntity entity)
    {
        return ResourceLocation.fromNamespaceAndPath("the_sift", "geo/nester.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(final NesterEntity entity)
    {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift",
                "textures/entity/nester/nester.png"
        );
    }

    @Override
    public ResourceLocation getAnimationResource(final NesterEntity animatable)
    {
        return ResourceLocation.fromNamespaceAndPath("the_sift", "animations/nester.animation.json");
    }

    @Override
    public void setCustomAnimations(
            final NesterEntity entity,
            final long instanceId,
            final AnimationState<NesterEntity> animationState
    )
    {
        super.setCustomAnimations(entity, instanceId, animationState);

        final EntityModelData data = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
        // Without entity model data there is no look direction, so the bone keeps its animated
        // rotation.
        if (data == null)
        {
            return;
        }

        final float pitch = entity.isPerformingAction() ? 0.0F : data.headPitch();
        // Yaw is wrapped into the range -180 to 180 degrees before clamping, so a net yaw of 350
        // becomes -10 and stays within the 15 degree limit rather than being clamped to 15.
        final float netYaw = Mth.wrapDegrees(data.netHeadYaw());
        final float yaw = entity.isPerformingAction() ? Mth.clamp(netYaw, -15.0F, 15.0F) : netYaw;
        this.getBone("LowerHead").ifPresent(head ->
        {
            head.setRotX(head.getRotX() - pitch * Mth.DEG_TO_RAD);
            head.setRotY(head.getRotY() + yaw * Mth.DEG_TO_RAD);
        });
    }
}
