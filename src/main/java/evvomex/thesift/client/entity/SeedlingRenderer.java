/*
 * Renders the seedling through GeckoLib with SeedlingModel, shrunk to 0.8 of the model's size,
 * with a shadow of radius 0.336 blocks.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.SeedlingEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class SeedlingRenderer extends GeoEntityRenderer<SeedlingEntity> {
    public SeedlingRenderer(EntityRendererProvider.Context context) {
        super(context, new SeedlingModel());
        this.withScale(0.8F);
        this.shadowRadius = 0.336F;
    }
}
