// Stand-in for Minecraft's BlockEntityRenderDispatcher: renderers from EntityRenderersEvent's factories, drawn at the block's light.
package net.minecraft.client.renderer.blockentity;

import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

public class BlockEntityRenderDispatcher {
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();
    private final BlockEntityRendererProvider.Context context;

    public BlockEntityRenderDispatcher(Minecraft minecraft) { context = new BlockEntityRendererProvider.Context(this, minecraft.getBlockRenderer(), minecraft.getItemRenderer()); }
    @SuppressWarnings("unchecked")
    public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E blockEntity) {
        return (BlockEntityRenderer<E>) renderers.computeIfAbsent(blockEntity.getType(), type -> { var p = EntityRenderersEvent.RegisterRenderers.BLOCK_ENTITIES.get(type); return p == null ? null : p.create(context); });
    }
    public <E extends BlockEntity> void render(E blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource) {
        BlockEntityRenderer<E> renderer = getRenderer(blockEntity);
        if (renderer != null) renderer.render(blockEntity, partialTick, poseStack, bufferSource, LevelRenderer.getLightColor(blockEntity.getLevel(), blockEntity.getBlockPos()), OverlayTexture.NO_OVERLAY);
    }
}
