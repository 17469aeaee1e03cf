// Stand-in for Minecraft.
package net.minecraft.client.renderer.block;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.state.*;
public class BlockRenderDispatcher {
    public void renderSingleBlock(BlockState state, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
        // Draws a unit box, not the block's model.
        if (!state.isAir()) ModelPart.box(pose.last().pose(), buffers.getBuffer(ItemBlockRenderTypes.getChunkRenderType(state)), 0, 0, 0, 1, 1, 1, -1);
    }
}
