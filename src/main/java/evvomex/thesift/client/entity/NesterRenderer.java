/*
 * Renders the Nester through GeckoLib with its model, the scale constant from the entity class,
 * and a fixed shadow radius.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.NesterEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class NesterRenderer extends GeoEntityRenderer<NesterEntity>
{
    public NesterRenderer(final EntityRendererProvider.Context context)
    {
        super(context, new NesterModel());
        this.withScale(NesterEntity.MODEL_SCALE);
        this.shadowRadius = 0.475F;
    }
}
