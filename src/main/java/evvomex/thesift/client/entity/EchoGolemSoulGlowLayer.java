/*
 * Adds a glowing overlay to the Echo Golem that is tied to whether the golem holds a soul block.
 */
package evvomex.thesift.client.entity;

import evvomex.thesift.entity.EchoGolemEntity;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public final class EchoGolemSoulGlowLayer extends AutoGlowingGeoLayer<EchoGolemEntity>
{
    public EchoGolemSoulGlowLayer(final GeoRenderer<EchoGolemEntity> renderer)
    {
        super(renderer);
    }

    @Override
    protected RenderType getRenderType(final EchoGolemEntity entity)
    {
        // With a soul block, the separate emissive texture is drawn with a translucent emissive
        // type, so it glows regardless of light; without one, null is handed back in place of a
        // render type.
        return entity.hasSoulBlock()
                ? RenderType.entityTranslucentEmissive(ResourceLocation.fromNamespaceAndPath(
                        "the_sift",
                        "textures/entity/echo_golem/echo_golem_emissive.png"
                ))
                : null;
    }
}
