/*
 * Renders boats and chest boats with one fixed ash willow texture while reusing the model that the
 * vanilla boat renderer picks. The constructor flag chooses the texture folder, so plain and chest
 * boats need separate renderer instances.
 */
package evvomex.thesift.client.entity;

import com.mojang.datafixers.util.Pair;

import net.minecraft.client.model.ListModel;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

public final class AshWillowBoatRenderer extends BoatRenderer
{
    private final ResourceLocation texture;

    public AshWillowBoatRenderer(final EntityRendererProvider.Context context, final boolean chest)
    {
        super(context, chest);
        this.texture = ResourceLocation.fromNamespaceAndPath(
                "the_sift",
                "textures/entity/" + (chest ? "chest_boat" : "boat") + "/ash_willow.png"
        );
    }

    @Override
    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(final Boat boat)
    {
        // Only the model half of the parent's pair is kept, so the boat's own wood type never
        // changes the texture drawn.
        return Pair.of(this.texture, super.getModelWithLocation(boat).getSecond());
    }
}
