// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.neoforge.client.event.*;
public class BlockEntityRenderDispatcher {
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();
    private final BlockEntityRendererProvider.Context context;
    public BlockEntityRenderDispatcher(Minecraft minecraft) { context = new BlockEntityRendererProvider.Context(this, minecraft.getItemRenderer()); }
    public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E blockEntity) {
        return (BlockEntityRenderer<E>) renderers.computeIfAbsent(blockEntity.getType(), type -> { var p = EntityRenderersEvent.RegisterRenderers.BLOCK_ENTITIES.get(type); return p == null ? null : p.create(context); });
    }
    /**
     * Renders with no view-distance check, unlike Minecraft.
     */
    public <E extends BlockEntity> void render(E blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource) {
        var renderer = getRenderer(blockEntity);
        if (renderer != null) renderer.render(blockEntity, partialTick, poseStack, bufferSource, LevelRenderer.getLightColor(blockEntity.getLevel(), blockEntity.getBlockPos()), OverlayTexture.NO_OVERLAY);
    }
}
