// Stand-in for Minecraft's BlockEntityRendererProvider: a block entity renderer factory and its context.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);

    record Context(BlockEntityRenderDispatcher getBlockEntityRenderDispatcher, BlockRenderDispatcher getBlockRenderDispatcher, ItemRenderer getItemRenderer) {}
}
