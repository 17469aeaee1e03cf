// Stand-in for Minecraft's LevelRenderer: the cloud pass (recorded), dirty areas, packed block light.
package net.minecraft.client.renderer;

import java.util.*;
import org.joml.Matrix4f;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class LevelRenderer {
    private ClientLevel level;
    public final VertexBuffer cloudBuffer = new VertexBuffer(VertexBuffer.Usage.STATIC);
    public Vec3 cloudColor;
    public final List<int[]> dirtyAreas = new ArrayList<>();

    public void setLevel(ClientLevel level) { this.level = level; }
    public void renderClouds(PoseStack poseStack, Matrix4f frustumMatrix, Matrix4f projectionMatrix, float partialTick, double camX, double camY, double camZ) {
        if (Float.isNaN(level.effects().getCloudHeight())) return;
        cloudColor = level.getCloudColor(partialTick);
        poseStack.pushPose();
        poseStack.mulPose(frustumMatrix);
        cloudBuffer.drawWithShader(poseStack.last().pose(), projectionMatrix, GameRenderer.getPositionTexColorNormalShader());
        poseStack.popPose();
    }
    public void setBlocksDirty(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) { dirtyAreas.add(new int[] {minX, minY, minZ, maxX, maxY, maxZ}); }
    public static int getLightColor(BlockAndTintGetter level, BlockPos pos) { return getLightColor(level, level.getBlockState(pos), pos); }
    public static int getLightColor(BlockAndTintGetter level, BlockState state, BlockPos pos) { return LightTexture.pack(level.getBrightness(LightLayer.BLOCK, pos), level.getBrightness(LightLayer.SKY, pos)); }
}
