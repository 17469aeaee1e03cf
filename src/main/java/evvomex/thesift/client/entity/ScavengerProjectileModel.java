/*
 * GeckoLib model for the scavenger projectile, drawn translucent. It reuses the pollinator
 * projectile's geometry and animation files and differs only in its texture.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.ScavengerProjectileEntity;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public final class ScavengerProjectileModel
        extends GeoModel<ScavengerProjectileEntity> {
    @Override
    public RenderType getRenderType(
            ScavengerProjectileEntity projectile,
            ResourceLocation texture
    ) {
        // The translucent render type lets alpha in the scavenger projectile texture blend with
        // what lies behind it.
        return RenderType.entityTranslucent(texture);
    }

    @Override
    public ResourceLocation getModelResource(
            ScavengerProjectileEntity projectile
    ) {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "geo/pollinator_projectile.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(
            ScavengerProjectileEntity projectile
    ) {
        // This is the one resource that differs from PollinatorProjectileModel, so the two
        // projectiles share shape and motion but not their look.
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "textures/entity/scavenger/scavenger_projectile.png");
    }

    @Override
    public ResourceLocation getAnimationResource(
            ScavengerProjectileEntity projectile
    ) {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "animations/pollinator_projectile.animation.json");
    }
}
