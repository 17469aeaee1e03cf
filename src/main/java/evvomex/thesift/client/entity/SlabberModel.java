/*
 * GeckoLib model for the slabber. After the keyframe animation, it drives the four legs from limb
 * swing while the slabber is not licking, and it halves the whole model for babies.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.SlabberEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public final class SlabberModel extends GeoModel<SlabberEntity> {
    @Override
    public ResourceLocation getModelResource(SlabberEntity slabber) {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "geo/slabber.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SlabberEntity slabber) {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "textures/entity/slabber/slabber.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SlabberEntity slabber) {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "animations/slabber.animation.json");
    }

    @Override
    public void setCustomAnimations(
            SlabberEntity animatable, long instanceId,
            AnimationState<SlabberEntity> animationState
    ) {
        super.setCustomAnimations(animatable, instanceId, animationState);

        // While licking, the legs keep whatever rotation the keyframe animation gave them.
        if (!animatable.isLicking()) {
            // Quadruped walk cycle: diagonal legs swing together.
            float leg = Mth.cos(animationState.getLimbSwing() * 0.6662F)
                    * 1.4F
                    * Math.min(animationState.getLimbSwingAmount(), 1.0F);
            // The swing amount is capped at 1, so each leg turns at most 1.4 rad either way; any
            // missing bone is skipped.
            getBone("FrontRight").ifPresent(bone -> bone.setRotX(leg));
            getBone("BackLeft").ifPresent(bone -> bone.setRotX(leg));
            getBone("FrontLeft").ifPresent(bone -> bone.setRotX(-leg));
            getBone("BackRight").ifPresent(bone -> bone.setRotX(-leg));
        }

        // Scale is set on every call, so adults get an explicit 1 and a baby that grows up returns
        // to full size.
        float scale = animatable.isBaby() ? 0.5F : 1.0F;
        getBone("bb_main").ifPresent(bone -> {
            bone.setScaleX(scale);
            bone.setScaleY(scale);
            bone.setScaleZ(scale);
        });
    }
}
