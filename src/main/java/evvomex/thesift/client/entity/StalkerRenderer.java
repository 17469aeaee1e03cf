/*
 * Renders the stalker through GeckoLib with StalkerModel, doubling the model's size with scale 2
 * and casting a shadow of radius 0.455 blocks.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.StalkerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class StalkerRenderer extends GeoEntityRenderer<StalkerEntity> {
    public StalkerRenderer(EntityRendererProvider.Context context) {
        super(context, new StalkerModel());
        this.withScale(2.0F);
        this.shadowRadius = 0.455F;
    }
}
