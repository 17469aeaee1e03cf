// Stand-in for Minecraft.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import org.joml.*;
public class LevelRenderer {
    private ClientLevel level;
    public final VertexBuffer cloudBuffer = new VertexBuffer(VertexBuffer.Usage.STATIC);
    public Vec3 cloudColor;
    public void setLevel(ClientLevel level) { this.level = level; }
    public void renderClouds(PoseStack poseStack, Matrix4f frustumMatrix, Matrix4f projectionMatrix, float partialTick, double camX, double camY, double camZ) {
        if (Float.isNaN(level.effects().getCloudHeight())) return;
        cloudColor = level.getCloudColor(partialTick);
        poseStack.pushPose();
        poseStack.mulPose(frustumMatrix);
        cloudBuffer.drawWithShader(poseStack.last().pose(), projectionMatrix, GameRenderer.shader("position_tex_color_normal"));
        poseStack.popPose();
    }
    /**
     * Empty here; Minecraft marks the covering sections for rebuild.
     */
    public void setBlocksDirty(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {}
    public static int getLightColor(BlockAndTintGetter level, BlockPos pos) { return getLightColor(level, level.getBlockState(pos), pos); }
    /**
     * The state is ignored, so emissive blocks don't get full brightness as in Minecraft.
     */
    public static int getLightColor(BlockAndTintGetter level, BlockState state, BlockPos pos) { return LightTexture.pack(level.getBrightness(LightLayer.BLOCK, pos), level.getBrightness(LightLayer.SKY, pos)); }
}
