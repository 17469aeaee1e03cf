// Stand-in for Minecraft's BlockRenderDispatcher: draws a single block as one cube in its layer.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
    public void renderSingleBlock(BlockState state, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
        if (!state.isAir()) ModelPart.box(pose.last(), buffers.getBuffer(ItemBlockRenderTypes.getChunkRenderType(state)), 0, 0, 0, 1, 1, 1, light, overlay, -1);
    }
}
