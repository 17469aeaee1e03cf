// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
import net.minecraft.world.entity.*;
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);
    /**
     * Holds fewer services than Minecraft's context.
     */
    record Context(EntityRenderDispatcher getEntityRenderDispatcher, ItemRenderer getItemRenderer) {}
}
