// Stand-in for GeckoLib's GeoEntityRenderer: runs the animations, then walks bones (a vertex per visible bone) and layers.
package software.bernie.geckolib.renderer;

import java.util.*;
import org.joml.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.*;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
    protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
    protected final GeoModel<T> model;
    protected T animatable;
    protected float scaleWidth = 1, scaleHeight = 1;
    private Matrix4f entityRenderTranslations = new Matrix4f();

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { super(context); this.model = model; }
    public GeoModel<T> getGeoModel() { return model; }
    public T getAnimatable() { return animatable; }
    public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> layer) { renderLayers.add(layer); return this; }
    public GeoEntityRenderer<T> withScale(float scale) { scaleWidth = scaleHeight = scale; return this; }
    @Override public ResourceLocation getTextureLocation(T animatable) { return model.getTextureResource(animatable); }
    public RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) { return model.getRenderType(animatable, texture); }

    @Override
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        animatable = entity;
        BakedGeoModel baked = model.getBakedModel(model.getModelResource(entity));
        RenderType type = getRenderType(entity, getTextureLocation(entity), bufferSource, partialTick);
        VertexConsumer buffer = type == null ? null : bufferSource.getBuffer(type);
        int overlay = entity instanceof LivingEntity e ? OverlayTexture.pack(0, OverlayTexture.v(e.hurtTime > 0)) : OverlayTexture.NO_OVERLAY;
        actuallyRender(poseStack, entity, baked, type, bufferSource, buffer, false, partialTick, packedLight, overlay, -1);
        for (GeoRenderLayer<T> layer : renderLayers) layer.render(poseStack, entity, baked, type, bufferSource, buffer, partialTick, packedLight, overlay);
    }
    public void actuallyRender(PoseStack poseStack, T animatable, BakedGeoModel baked, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        LivingEntity living = animatable instanceof LivingEntity e ? e : null;
        float bodyYaw = living == null ? Mth.rotLerp(partialTick, animatable.yRotO, animatable.getYRot()) : Mth.rotLerp(partialTick, living.yBodyRotO, living.yBodyRot);
        if (!isReRender) {
            float swing = living == null ? 0 : living.walkAnimation.position(partialTick), amount = living == null ? 0 : living.walkAnimation.speed(partialTick);
            float headYaw = living == null ? bodyYaw : Mth.rotLerp(partialTick, living.yHeadRotO, living.yHeadRot);
            AnimationState<T> state = new AnimationState<>(animatable, swing, amount, partialTick, living != null ? amount > 0.015F : animatable.getDeltaMovement().lengthSqr() > 1.0E-6);
            state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(animatable.isPassenger(), living != null && living.isBaby(), Mth.wrapDegrees(headYaw - bodyYaw), Mth.lerp(partialTick, animatable.xRotO, animatable.getXRot())));
            model.handleAnimations(animatable, animatable.getId(), state, partialTick);
        }
        poseStack.pushPose();
        entityRenderTranslations = new Matrix4f(poseStack.last().pose());
        poseStack.scale(scaleWidth, scaleHeight, scaleWidth);
        applyRotations(animatable, poseStack, animatable.tickCount + partialTick, bodyYaw, partialTick, 1.0F);
        for (GeoBone bone : baked.topLevelBones()) renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, colour);
        poseStack.popPose();
    }
    protected void applyRotations(T animatable, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick, float nativeScale) { poseStack.mulPose(new Quaternionf().rotationY((180.0F - rotationYaw) * Mth.DEG_TO_RAD)); }
    /** A hidden bone hides its children too; a tracked bone's world matrix includes the entity's position. */
    public void renderRecursively(PoseStack poseStack, T animatable, GeoBone bone, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        if (bone.isHidden()) return;
        poseStack.pushPose();
        float px = bone.pivotX / 16, py = bone.pivotY / 16, pz = bone.pivotZ / 16;
        poseStack.translate(px - bone.getPosX() / 16, py + bone.getPosY() / 16, pz + bone.getPosZ() / 16);
        poseStack.mulPose(new Quaternionf().rotationZYX(bone.getRotZ(), bone.getRotY(), bone.getRotX()));
        poseStack.scale(bone.getScaleX(), bone.getScaleY(), bone.getScaleZ());
        if (bone.isTrackingMatrices()) bone.setWorldSpaceMatrix(new Matrix4f(entityRenderTranslations).invert().mul(poseStack.last().pose()).translateLocal(animatable.position().toVector3f()));
        if (buffer != null) buffer.addVertex(poseStack.last(), 0, 0, 0).setColor(colour).setUv(0, 0).setOverlay(packedOverlay).setLight(packedLight).setNormal(poseStack.last(), 0, 1, 0);
        poseStack.translate(-px, -py, -pz);
        if (!isReRender) for (GeoRenderLayer<T> layer : renderLayers) layer.renderForBone(poseStack, animatable, bone, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
        for (GeoBone child : bone.getChildBones()) renderRecursively(poseStack, animatable, child, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, colour);
        poseStack.popPose();
    }
    public void reRender(BakedGeoModel model, PoseStack poseStack, MultiBufferSource bufferSource, T animatable, RenderType renderType, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay, int colour) {
        actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, true, partialTick, packedLight, packedOverlay, colour);
    }
}
