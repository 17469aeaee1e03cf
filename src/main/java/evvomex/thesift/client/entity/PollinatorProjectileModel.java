/*
 * GeckoLib model for the pollinator projectile that names its geometry, texture and animation
 * under the_sift and draws it with a translucent render type.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.PollinatorProjectileEntity;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public final class PollinatorProjectileModel
        extends GeoModel<PollinatorProjectileEntity> {
    @Override
    public RenderType getRenderType(
            PollinatorProjectileEntity projectile,
            ResourceLocation texture
    ) {
        // A translucent type replaces GeckoLib's default, so partial alpha in the texture blends
        // with what lies behind the projectile.
        return RenderType.entityTranslucent(texture);
    }

    @Override
    public ResourceLocation getModelResource(
            PollinatorProjectileEntity projectile
    ) {
        // ScavengerProjectileModel reuses this geometry path and the animation path below.
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "geo/pollinator_projectile.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(
            PollinatorProjectileEntity projectile
    ) {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "textures/entity/pollinator/pollinator_projectile.png");
    }

    @Override
    public ResourceLocation getAnimationResource(
            PollinatorProjectileEntity projectile
    ) {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift", "animations/pollinator_projectile.animation.json");
    }
}
