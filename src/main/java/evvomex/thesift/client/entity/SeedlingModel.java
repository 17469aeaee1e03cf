/*
 * GeckoLib model for the seedling that supplies fixed the_sift paths for its geometry, texture and
 * animation. It adds no code-driven bone changes on top of its keyframe animations.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.SeedlingEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public final class SeedlingModel extends GeoModel<SeedlingEntity> {
    @Override
    public ResourceLocation getModelResource(SeedlingEntity seedling) {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "geo/seedling.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SeedlingEntity seedling) {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "textures/entity/seedling/seedling.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SeedlingEntity seedling) {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "animations/seedling.animation.json");
    }
}
