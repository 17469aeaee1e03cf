/*
 * Draws a mini rift as a small cube through the shared rift render types, scaled by how far the
 * rift has opened with smoothstep easing. The entity's background variant picks both the reported
 * texture and the variant passed to the draw call. The rift casts no shadow and is lit at full
 * block light.
 */
package evvomex.thesift.client.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import evvomex.thesift.client.render.RiftRenderTypes;
import evvomex.thesift.entity.MiniRiftEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public final class MiniRiftRenderer extends EntityRenderer<MiniRiftEntity>
{
    /**
     * A single box spanning -0.4 to 0.4 on each axis, so at full open scale the cube is 0.8 blocks
     * wide and centred on the entity's origin.
     */
    private static final RiftMesh CUBE = new RiftMesh(List.of(new RiftAssetModel.Box(
            -0.4F,
            -0.4F,
            -0.4F,
            0.4F,
            0.4F,
            0.4F
    )));

    public MiniRiftRenderer(final EntityRendererProvider.Context context)
    {
        super(context);
        this.shadowRadius = 0.0F;
    }

    @Override
    protected int getBlockLightLevel(final MiniRiftEntity entity, final BlockPos pos)
    {
        return 15;
    }

    @Override
    public ResourceLocation getTextureLocation(final MiniRiftEntity entity)
    {
        return RiftRenderTypes.texture(true, entity.getBackgroundVariant());
    }

    @Override
    public void render(
            final MiniRiftEntity entity,
            final float yaw,
            final float partialTick,
            final PoseStack poseStack,
            final MultiBufferSource buffer,
            final int packedLight
    )
    {
        final float scale = entity.getOpenScale(partialTick);
        // A zero or negative scale means the rift is closed, so nothing is drawn and the pose
        // stack is left untouched.
        if (scale <= 0.0F)
        {
            return;
        }

        poseStack.pushPose();
        // Smoothstep of the open scale: 0.25 gives 0.15625, 0.5 gives 0.5 and 1 gives 1, so the
        // cube grows slowly near both ends and fastest in the middle.
        final float open = scale * scale * (3.0F - 2.0F * scale);
        poseStack.scale(open, open, open);
        RiftRenderTypes.draw(
                CUBE,
                poseStack.last(),
                buffer,
                true,
                true,
                entity.getBackgroundVariant()
        );
        poseStack.popPose();
    }
}
