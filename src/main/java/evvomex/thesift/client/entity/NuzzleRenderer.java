/*
 * Renders the Nuzzle through GeckoLib with an extra wool layer and a shadow sized from the
 * entity's bounding-box width.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.NuzzleEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class NuzzleRenderer extends GeoEntityRenderer<NuzzleEntity>
{
    public NuzzleRenderer(final EntityRendererProvider.Context context)
    {
        super(context, new NuzzleModel());
        this.addRenderLayer(new NuzzleWoolLayer(this));
        this.shadowRadius = 0.65F;
    }

    @Override
    protected float getShadowRadius(final NuzzleEntity animatable)
    {
        // The radius is derived from the current bounding-box width on each call, so it tracks any
        // change in the entity's width.
        return NuzzlePose.shadowRadius(animatable.getBbWidth());
    }
}
