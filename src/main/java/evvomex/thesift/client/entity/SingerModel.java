/*
 * GeckoLib model for the singer that gives fixed the_sift paths for its geometry, texture and
 * animation. Unlike the other models here it is not declared final, so it can be subclassed.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.SingerEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SingerModel extends GeoModel<SingerEntity> {
    @Override
    public ResourceLocation getModelResource(SingerEntity singer) {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "geo/singer.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SingerEntity singer) {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "textures/entity/singer/singer.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SingerEntity singer) {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "animations/singer.animation.json");
    }
}
