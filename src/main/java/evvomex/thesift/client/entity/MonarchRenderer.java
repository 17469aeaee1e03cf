/*
 * Renders the Monarch through GeckoLib at double size with a wide shadow, with an echo variant
 * that differs in texture, translucency and an extra glow layer. The same flag goes into the
 * model, which picks the texture, and is kept here to pick the render type and the layer.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.MonarchEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public final class MonarchRenderer extends GeoEntityRenderer<MonarchEntity>
{
    private final boolean echoVariant;

    public MonarchRenderer(final EntityRendererProvider.Context context, final boolean variant)
    {
        super(context, new MonarchModel(variant));
        this.echoVariant = variant;
        this.withScale(2.0F);
        this.shadowRadius = 0.85F;

        if (variant)
        {
            // Only the echo variant gets this layer, which draws the echo emissive texture with
            // the eyes render type so it glows over the body.
            this.addRenderLayer(new AutoGlowingGeoLayer<MonarchEntity>(this)
            {
                @Override
                protected RenderType getRenderType(final MonarchEntity animatable)
                {
                    return RenderType.eyes(ResourceLocation.fromNamespaceAndPath(
                            "the_sift",
                            "textures/entity/monarch/monarch_echo_emissive.png"
                    ));
                }
            });
        }
    }

    @Override
    public RenderType getRenderType(
            final MonarchEntity animatable,
            final ResourceLocation texture,
            final MultiBufferSource buffer,
            final float partialTick
    )
    {
        // Visible echo Monarchs are drawn translucent, while invisible ones and normal Monarchs
        // keep the parent's choice.
        return this.echoVariant && !animatable.isInvisible()
                ? RenderType.entityTranslucent(texture)
                : super.getRenderType(animatable, texture, buffer, partialTick);
    }
}
