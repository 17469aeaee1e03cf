// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.culling.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRenderDispatcher entityRenderDispatcher;
    protected float shadowRadius;
    protected EntityRenderer(EntityRendererProvider.Context context) { entityRenderDispatcher = context.getEntityRenderDispatcher(); }
    protected int getBlockLightLevel(T entity, BlockPos pos) { return entity.level().getBrightness(LightLayer.BLOCK, pos); }
    public boolean shouldRender(T entity, Frustum frustum, double camX, double camY, double camZ) { return frustum.isVisible(entity.getBoundingBox().inflate(0.5)); }
    /**
     * Empty here; Minecraft draws the name tag when one should show.
     */
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {}
    public abstract ResourceLocation getTextureLocation(T entity);
    protected float getShadowRadius(T entity) { return shadowRadius; }
}
