/*
 * Renders pollinator projectiles through GeckoLib using PollinatorProjectileModel; the shadow
 * radius is set to zero so no ground shadow is drawn.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.PollinatorProjectileEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class PollinatorProjectileRenderer
        extends GeoEntityRenderer<PollinatorProjectileEntity> {
    public PollinatorProjectileRenderer(EntityRendererProvider.Context context) {
        super(context, new PollinatorProjectileModel());
        this.shadowRadius = 0.0F;
    }
}
