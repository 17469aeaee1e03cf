/*
 * Supplies GeckoLib with the Monarch projectile's resources, reusing the pollinator projectile
 * geometry and animation for every instance and choosing between two textures by the constructor
 * flag. A true flag gives the summon projectile texture and false gives the explosion projectile
 * texture; because the flag never changes, each texture needs its own model instance.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.MonarchProjectileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public final class MonarchProjectileModel extends GeoModel<MonarchProjectileEntity>
{
    private final boolean variant;

    public MonarchProjectileModel(final boolean variant)
    {
        this.variant = variant;
    }

    @Override
    public ResourceLocation getModelResource(final MonarchProjectileEntity entity)
    {
        // The geometry comes from the pollinator projectile file, not a Monarch-specific one.
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift",
                "geo/pollinator_projectile.geo.json"
        );
    }

    @Override
    public ResourceLocation getTextureResource(final MonarchProjectileEntity entity)
    {
        return this.variant
                ? ResourceLocation.fromNamespaceAndPath(
                        "the_sift",
                        "textures/entity/monarch/monarch_summon_projectile.png"
                )
                : ResourceLocation.fromNamespaceAndPath(
                        "the_sift",
                        "textures/entity/monarch/monarch_explosion_projectile.png"
                );
    }

    @Override
    public ResourceLocation getAnimationResource(final MonarchProjectileEntity entity)
    {
        return ResourceLocation.fromNamespaceAndPath(
                "the_sift",
                "animations/pollinator_projectile.animation.json"
        );
    }
}
