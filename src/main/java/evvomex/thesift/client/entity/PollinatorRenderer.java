/*
 * Renders the pollinator through GeckoLib with PollinatorModel at scale 1 and a shadow of radius
 * 0.3375 blocks.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.PollinatorEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class PollinatorRenderer extends GeoEntityRenderer<PollinatorEntity> {
    public PollinatorRenderer(EntityRendererProvider.Context context) {
        super(context, new PollinatorModel());
        this.withScale(1.0F);
        this.shadowRadius = 0.3375F;
    }
}
