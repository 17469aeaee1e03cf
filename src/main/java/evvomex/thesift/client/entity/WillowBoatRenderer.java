/*
 * A boat renderer that keeps the vanilla model for plain or chest boats and swaps only the
 * texture. The texture is chosen once in the constructor from the chest flag.
 */
package evvomex.thesift.client.entity;

import com.mojang.datafixers.util.Pair;

import net.minecraft.client.model.ListModel;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

/** The base boat or chest-boat model with the overgrown willow texture. */
public final class WillowBoatRenderer extends BoatRenderer {
    private final ResourceLocation texture;

    public WillowBoatRenderer(EntityRendererProvider.Context context, boolean chest) {
        super(context, chest);
        // When chest is true the texture is textures/entity/chest_boat/overgrown_willow.png,
        // otherwise the same name under boat.
        this.texture = ResourceLocation.fromNamespaceAndPath("the_sift", "textures/entity/" + (chest ? "chest_boat" : "boat") + "/overgrown_willow.png");
    }

    @Override
    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) {
        // Only the model half of the vanilla pair is kept; the boat's own type texture is dropped.
        return Pair.of(texture, super.getModelWithLocation(boat).getSecond());
    }
}
