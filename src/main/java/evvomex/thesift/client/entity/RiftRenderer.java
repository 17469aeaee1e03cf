/*
 * Draws a rift as a box mesh from RiftAssetModel, sized by how far the rift has opened, through
 * RiftRenderTypes. RiftRenderTypes also picks the texture from targetsSift() and the background
 * variant. The rift renders at full block light and is culled against its portal bounds, not its
 * hitbox.
 */
package evvomex.thesift.client.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import evvomex.thesift.client.render.RiftRenderTypes;
import evvomex.thesift.entity.RiftEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public final class RiftRenderer extends EntityRenderer<RiftEntity> {
    /**
     * This mesh is built for scale 1 once, at class load, and is shared by every fully open rift.
     */
    private static final RiftMesh OPEN =
            new RiftMesh(RiftAssetModel.INSTANCE.boxes(1.0F));

    public RiftRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.shadowRadius = 0.0F;
    }

    @Override
    protected int getBlockLightLevel(RiftEntity rift, BlockPos pos) {
        // Full brightness always, whatever the light at the rift's position.
        return 15;
    }

    @Override
    public ResourceLocation getTextureLocation(RiftEntity rift) {
        return RiftRenderTypes.texture(
                rift.targetsSift(), rift.getBackgroundVariant());
    }

    @Override
    public boolean shouldRender(
            RiftEntity rift, Frustum frustum, double cameraX, double cameraY, double cameraZ
    ) {
        // Growing the portal bounds by 4 blocks on each side keeps the rift drawn while any part
        // of it may still be in view.
        return frustum.isVisible(rift.getPortalBounds().inflate(4.0));
    }

    @Override
    public void render(
            RiftEntity rift, float entityYaw, float partialTick,
            PoseStack poseStack, MultiBufferSource buffers, int packedLight
    ) {
        float size = rift.getOpenScale(partialTick);
        if (size <= 0.0F) return;

        // A fully open rift reuses the cached mesh.
        RiftMesh mesh = size >= 1.0F
                ? OPEN
                : new RiftMesh(RiftAssetModel.INSTANCE.boxes(size));
        RiftRenderTypes.draw(
                mesh, poseStack.last(), buffers, rift.isLongAlongX(),
                rift.targetsSift(), rift.getBackgroundVariant());
    }
}
