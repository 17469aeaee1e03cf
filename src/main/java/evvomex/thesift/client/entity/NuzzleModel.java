/*
 * Poses the Nuzzle each frame on top of its GeckoLib animation. The legs swing with walking, the
 * wool bone hides once the Nuzzle is sheared, the head follows the grazing state, and babies are
 * drawn at half size. Head angle and position come from NuzzlePose helpers fed with the entity's
 * eating scales for the current partial tick.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.NuzzleEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public final class NuzzleModel extends GeoModel<NuzzleEntity>
{
    @Override
    public ResourceLocation getModelResource(final NuzzleEntity entity)
    {
        return ResourceLocation.fromNamespaceAndPath("the_sift", "geo/nuzzle.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(final NuzzleEntity entity)
    {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift",
                "textures/entity/nuzzle/nuzzle.png"
        );
    }

    @Override
    public ResourceLocation getAnimationResource(final NuzzleEntity animatable)
    {
        return ResourceLocation.fromNamespaceAndPath("the_sift", "animations/nuzzle.animation.json");
    }

    @Override
    public void setCustomAnimations(
            final NuzzleEntity entity,
            final long instanceId,
            final AnimationState<NuzzleEntity> animationState
    )
    {
        super.setCustomAnimations(entity, instanceId, animationState);

        // Legs swing as a cosine of limb swing, reaching an amplitude of 1.4 radians once the limb
        // swing amount reaches 1; each diagonal pair shares a sign, so front right moves with back
        // left.
        final float stride = Mth.cos(animationState.getLimbSwing() * 0.6662F)
                * 1.4F
                * Math.min(animationState.getLimbSwingAmount(), 1.0F);
        this.getBone("FrontRight").ifPresent(bone -> bone.setRotX(stride));
        this.getBone("BackLeft").ifPresent(bone -> bone.setRotX(stride));
        this.getBone("FrontLeft").ifPresent(bone -> bone.setRotX(-stride));
        this.getBone("BackRight").ifPresent(bone -> bone.setRotX(-stride));

        this.getBone("Wool").ifPresent(bone -> bone.setHidden(entity.isSheared()));

        final float partial = animationState.getPartialTick();
        final float grazing = entity.getHeadEatPositionScale(partial);
        final float headPitch = NuzzlePose.headPitch(entity.getHeadEatAngleScale(partial));
        // The body is reset to zero pitch, and the head's rotation and position are set outright
        // rather than offset, so these values replace any animated head pose.
        this.getBone("Body").ifPresent(bone -> bone.setRotX(0.0F));
        this.getBone("Head").ifPresent(bone ->
        {
            bone.setRotX(headPitch);
            bone.setPosY(NuzzlePose.headY(grazing));
            bone.setPosZ(NuzzlePose.headZ(headPitch));
        });

        final float childScale = entity.isBaby() ? 0.5F : 1.0F;
        this.getBone("bb_main").ifPresent(root ->
        {
            root.setScaleX(childScale);
            root.setScaleY(childScale);
            root.setScaleZ(childScale);
        });
    }
}
