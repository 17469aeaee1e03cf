/*
 * Renders scavenger projectiles through GeckoLib with ScavengerProjectileModel and sets the shadow
 * radius to zero, so no ground shadow is drawn beneath them.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.ScavengerProjectileEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class ScavengerProjectileRenderer
        extends GeoEntityRenderer<ScavengerProjectileEntity> {
    public ScavengerProjectileRenderer(EntityRendererProvider.Context context) {
        super(context, new ScavengerProjectileModel());
        this.shadowRadius = 0.0F;
    }
}
