// Stand-in for Minecraft's LivingEntityRenderer: poses and draws the model, shaking it when isShaking.
package net.minecraft.client.renderer.entity;

import org.joml.Quaternionf;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M model;

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context); this.model = model; this.shadowRadius = shadowRadius; }
    public M getModel() { return model; }
    @Override
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();
        model.riding = entity.isPassenger();
        model.young = entity.isBaby();
        float bodyRot = Mth.rotLerp(partialTick, entity.yBodyRotO, entity.yBodyRot), bob = entity.tickCount + partialTick;
        setupRotations(entity, poseStack, bob, bodyRot, partialTick, entity.getScale());
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        poseStack.translate(0.0F, -1.501F, 0.0F);
        model.setupAnim(entity, entity.walkAnimation.position(partialTick), entity.walkAnimation.speed(partialTick), bob, Mth.rotLerp(partialTick, entity.yHeadRotO, entity.yHeadRot) - bodyRot, Mth.lerp(partialTick, entity.xRotO, entity.getXRot()));
        if (!entity.isInvisible()) model.renderToBuffer(poseStack, buffer.getBuffer(model.renderType(getTextureLocation(entity))), packedLight, OverlayTexture.pack(0, OverlayTexture.v(entity.hurtTime > 0)), -1);
        poseStack.popPose();
    }
    protected boolean isShaking(T entity) { return false; }
    protected void setupRotations(T entity, PoseStack poseStack, float bob, float yBodyRot, float partialTick, float scale) {
        if (isShaking(entity)) yBodyRot += (float) (Math.cos(entity.tickCount * 3.25) * Math.PI * 0.4F);
        poseStack.scale(scale, scale, scale);
        poseStack.mulPose(new Quaternionf().rotationY((180.0F - yBodyRot) * Mth.DEG_TO_RAD));
    }
}
