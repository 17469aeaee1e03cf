/*
 * GeckoLib model for the scavenger that only names its resources: each getter returns a fixed
 * the_sift path for geometry, texture or animation and ignores the entity passed in. As a result,
 * every scavenger shares one model, skin and animation set.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.ScavengerEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public final class ScavengerModel extends GeoModel<ScavengerEntity> {
    @Override
    public ResourceLocation getModelResource(ScavengerEntity scavenger) {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "geo/scavenger.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ScavengerEntity scavenger) {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "textures/entity/scavenger/scavenger.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ScavengerEntity scavenger) {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "animations/scavenger.animation.json");
    }
}
