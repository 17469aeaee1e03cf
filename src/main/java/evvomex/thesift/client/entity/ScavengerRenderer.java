/*
 * Renders the scavenger through GeckoLib with ScavengerModel, scaling it by the constant
 * ScavengerEntity.MODEL_SCALE and casting a shadow of radius 0.595 blocks.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.ScavengerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class ScavengerRenderer extends GeoEntityRenderer<ScavengerEntity> {
    public ScavengerRenderer(EntityRendererProvider.Context context) {
        super(context, new ScavengerModel());
        this.withScale(ScavengerEntity.MODEL_SCALE);
        this.shadowRadius = 0.595F;
    }
}
