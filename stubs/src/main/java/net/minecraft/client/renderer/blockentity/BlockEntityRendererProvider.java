// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.level.block.entity.*;
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);
    /**
     * Holds only two of the services that Minecraft's context carries.
     */
    record Context(BlockEntityRenderDispatcher getBlockEntityRenderDispatcher, ItemRenderer getItemRenderer) {}
}
