// Stand-in for Minecraft's EntityRenderer: per-type renderer with light, culling and shadow radius.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.phys.Vec3;

public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRenderDispatcher entityRenderDispatcher;
    protected float shadowRadius;

    protected EntityRenderer(EntityRendererProvider.Context context) { entityRenderDispatcher = context.getEntityRenderDispatcher(); }
    public final int getPackedLightCoords(T entity, float partialTick) {
        BlockPos pos = BlockPos.containing(entity.getEyePosition(partialTick));
        return LightTexture.pack(getBlockLightLevel(entity, pos), entity.level().getBrightness(LightLayer.SKY, pos));
    }
    protected int getBlockLightLevel(T entity, BlockPos pos) { return entity.level().getBrightness(LightLayer.BLOCK, pos); }
    public boolean shouldRender(T entity, Frustum frustum, double camX, double camY, double camZ) { return frustum.isVisible(entity.getBoundingBox().inflate(0.5)); }
    public Vec3 getRenderOffset(T entity, float partialTick) { return Vec3.ZERO; }
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {}
    public abstract ResourceLocation getTextureLocation(T entity);
    protected float getShadowRadius(T entity) { return shadowRadius; }
}
