// Stand-in for Minecraft's EntityRendererProvider: a factory of entity renderers and the context it gets.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    record Context(EntityRenderDispatcher getEntityRenderDispatcher, ItemRenderer getItemRenderer, BlockRenderDispatcher getBlockRenderDispatcher) {}
}
