/*
 * Supplies GeckoLib with the Monarch's geometry, animation and one of two textures, then adds head
 * look on top of the animated pose. The texture is fixed per model instance by the constructor
 * flag, so normal and echo Monarchs use separate model objects that share the same geometry and
 * animation files.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.MonarchEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public final class MonarchModel extends GeoModel<MonarchEntity>
{
    private final boolean variant;

    public MonarchModel(final boolean variant)
    {
        this.variant = variant;
    }

    @Override
    public ResourceLocation getModelResource(final MonarchEntity entity)
    {
        return ResourceLocation.fromNamespaceAndPath("the_sift", "geo/monarch.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(final MonarchEntity entity)
    {
        return this.variant
                ? ResourceLocation.fromNamespaceAndPath("the_sift", "textures/entity/monarch/monarch_echo.png")
                : ResourceLocation.fromNamespaceAndPath("the_sift", "textures/entity/monarch/monarch.png");
    }

    @Override
    public ResourceLocation getAnimationResource(final MonarchEntity entity)
    {
        return ResourceLocation.fromNamespaceAndPath("the_sift", "animations/monarch.animation.json");
    }

    @Override
    public void setCustomAnimations(
            final MonarchEntity entity,
            final long instanceId,
            final AnimationState<MonarchEntity> animationState
    )
    {
        super.setCustomAnimations(entity, instanceId, animationState);
        final EntityModelData data = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
        if (data != null)
        {
            this.getBone("Head").ifPresent(head ->
            {
                // Pitch and yaw from the entity's look are clamped to 35 and 50 degrees, converted
                // to radians and combined with the head's current rotation, with pitch subtracted
                // and yaw added; for example, a net head yaw of 80 degrees adds only 50 degrees,
                // about 0.87 radians.
                head.setRotX(head.getRotX() - Mth.clamp(data.headPitch(), -35.0F, 35.0F) * Mth.DEG_TO_RAD);
                head.setRotY(head.getRotY() + Mth.clamp(data.netHeadYaw(), -50.0F, 50.0F) * Mth.DEG_TO_RAD);
            });
        }
    }
}
