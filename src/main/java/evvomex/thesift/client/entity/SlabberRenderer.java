/*
 * Renders the slabber through GeckoLib with SlabberModel at scale 1 and a 0.95-block shadow; any
 * baby shrinking is done in the model, not here.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.SlabberEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class SlabberRenderer extends GeoEntityRenderer<SlabberEntity> {
    public SlabberRenderer(EntityRendererProvider.Context context) {
        super(context, new SlabberModel());
        this.withScale(1.0F);
        this.shadowRadius = 0.95F;
    }
}
