/*
 * Reuses the vanilla sniffer renderer, model and animation unchanged and replaces only the texture
 * lookup. Every sniffer this renderer draws gets the one fixed texture, whatever its state.
 */
package evvomex.thesift.client.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SnifferRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.sniffer.Sniffer;

/** A vanilla sniffer drawn with the dark sniffer texture. */
public final class DarkSnifferRenderer extends SnifferRenderer {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("the_sift", "textures/entity/dark_sniffer/dark_sniffer.png");

    public DarkSnifferRenderer(EntityRendererProvider.Context context) { super(context); }

    @Override
    public ResourceLocation getTextureLocation(Sniffer sniffer) { return TEXTURE; }
}
