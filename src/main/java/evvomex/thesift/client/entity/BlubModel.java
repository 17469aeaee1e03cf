/*
 * A GeckoLib model whose three resources are fixed paths in the the_sift namespace, the same for
 * every blub. After GeckoLib applies its own animation on each call, setCustomAnimations overrides
 * the bb_main bone's scale according to the blub's age.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.BlubEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

/** GeckoLib model for the blub; babies draw at half size. */
public final class BlubModel extends GeoModel<BlubEntity> {
    @Override
    public ResourceLocation getModelResource(BlubEntity blub) { return ResourceLocation.fromNamespaceAndPath("the_sift", "geo/blub.geo.json"); }

    @Override
    public ResourceLocation getTextureResource(BlubEntity blub) { return ResourceLocation.fromNamespaceAndPath("the_sift", "textures/entity/blub/blub.png"); }

    @Override
    public ResourceLocation getAnimationResource(BlubEntity blub) { return ResourceLocation.fromNamespaceAndPath("the_sift", "animations/blub.animation.json"); }

    @Override
    public void setCustomAnimations(BlubEntity blub, long instanceId, AnimationState<BlubEntity> animationState) {
        // The super call runs first so its bone changes are in place before the scale is set.
        super.setCustomAnimations(blub, instanceId, animationState);
        float scale = blub.isBaby() ? 0.5F : 1.0F;
        // A model without a bb_main bone skips scaling instead of failing. Adults are set back to
        // 1 on every call, so a blub that grows up returns to full size.
        getBone("bb_main").ifPresent(bone -> {
            bone.setScaleX(scale);
            bone.setScaleY(scale);
            bone.setScaleZ(scale);
        });
    }
}
