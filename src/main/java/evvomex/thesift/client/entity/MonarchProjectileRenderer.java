/*
 * Renders Monarch projectiles through GeckoLib at the entity's model scale with no shadow, drawing
 * them glowing unless they are invisible.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.MonarchProjectileEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public final class MonarchProjectileRenderer
        extends GeoEntityRenderer<MonarchProjectileEntity>
{
    public MonarchProjectileRenderer(
            final EntityRendererProvider.Context context,
            final boolean variant
    )
    {
        super(context, new MonarchProjectileModel(variant));
        // The scale constant is read from the entity class, so the renderer and the entity share
        // one value.
        this.withScale(MonarchProjectileEntity.MODEL_SCALE);
        this.shadowRadius = 0.0F;
    }

    @Override
    public RenderType getRenderType(
            final MonarchProjectileEntity entity,
            final ResourceLocation texture,
            final MultiBufferSource buffer,
            final float partialTick
    )
    {
        // Visible projectiles use a translucent emissive type so they glow regardless of light;
        // invisible ones fall back to the parent's render type.
        return entity.isInvisible()
                ? super.getRenderType(entity, texture, buffer, partialTick)
                : RenderType.entityTranslucentEmissive(texture);
    }
}
