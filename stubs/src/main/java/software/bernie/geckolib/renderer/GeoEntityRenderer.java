// Stand-in for GeckoLib.
package software.bernie.geckolib.renderer;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import org.joml.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.animation.*;
import software.bernie.geckolib.cache.object.*;
import software.bernie.geckolib.constant.*;
import software.bernie.geckolib.model.*;
import software.bernie.geckolib.model.data.*;
import software.bernie.geckolib.renderer.layer.*;
import static net.minecraft.util.Mth.*;
public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
    protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
    protected final GeoModel<T> model;
    protected float scaleWidth = 1, scaleHeight = 1;
    private Matrix4f entityRenderTranslations;
    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { super(context); this.model = model; }
    public GeoModel<T> getGeoModel() { return model; }
    public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> layer) { renderLayers.add(layer); return this; }
    public GeoEntityRenderer<T> withScale(float scale) { scaleWidth = scaleHeight = scale; return this; }
    public ResourceLocation getTextureLocation(T animatable) { return model.getTextureResource(animatable); }
    public RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) { return model.getRenderType(animatable, texture); }
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        var baked = model.getBakedModel(model.getModelResource(entity));
        var type = getRenderType(entity, getTextureLocation(entity), bufferSource, partialTick);
        var buffer = type == null ? null : bufferSource.getBuffer(type);
        // The overlay is always NO_OVERLAY, so no red hurt flash shows. GeckoLib derives the
        // overlay from the entity's hurt and death state.
        actuallyRender(poseStack, entity, baked, type, bufferSource, buffer, false, partialTick, packedLight, OverlayTexture.NO_OVERLAY, -1);
        for (var layer : renderLayers) layer.render(poseStack, entity, baked, type, bufferSource, buffer, partialTick, packedLight, OverlayTexture.NO_OVERLAY);
    }
    public void actuallyRender(PoseStack poseStack, T animatable, BakedGeoModel baked, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        var living = animatable instanceof LivingEntity e ? e : null;
        float bodyYaw = living == null ? rotLerp(partialTick, animatable.yRotO, animatable.getYRot()) : rotLerp(partialTick, living.yBodyRotO, living.yBodyRot);
        if (!isReRender) {
            float swing = living == null ? 0 : living.walkAnimation.position(partialTick), amount = living == null ? 0 : living.walkAnimation.speed(partialTick);
            AnimationState<T> state = new AnimationState<>(animatable, swing, amount, partialTick, amount > 0.015F);
            state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(living == null ? 0 : wrapDegrees(rotLerp(partialTick, living.yHeadRotO, living.yHeadRot) - bodyYaw), lerp(partialTick, animatable.xRotO, animatable.getXRot())));
            model.handleAnimations(animatable, animatable.getId(), state, partialTick);
        }
        poseStack.pushPose(); entityRenderTranslations = new Matrix4f(poseStack.last().pose());
        poseStack.scale(scaleWidth, scaleHeight, scaleWidth);
        applyRotations(animatable, poseStack, animatable.tickCount + partialTick, bodyYaw, partialTick, 1);
        for (var bone : baked.topLevelBones()) renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, colour);
        poseStack.popPose();
    }
    /**
     * Only turns the pose by body yaw. GeckoLib's version also handles the death tilt, sleeping
     * and upside-down entities.
     */
    protected void applyRotations(T animatable, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick, float nativeScale) { poseStack.mulPose(new Quaternionf().rotationY((180 - rotationYaw) * DEG_TO_RAD)); }
    public void renderRecursively(PoseStack poseStack, T animatable, GeoBone bone, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        if (bone.isHidden()) return; poseStack.pushPose();
        float px = bone.pivotX / 16, py = bone.pivotY / 16, pz = bone.pivotZ / 16;
        // A bone's X position is never applied, unlike GeckoLib, whose bones also carry an X
        // offset.
        poseStack.translate(px, py + bone.getPosY() / 16, pz + bone.getPosZ() / 16);
        poseStack.mulPose(new Quaternionf().rotationZYX(bone.getRotZ(), bone.getRotY(), bone.getRotX()));
        poseStack.scale(bone.getScaleX(), bone.getScaleY(), bone.getScaleZ());
        if (bone.isTrackingMatrices()) bone.setWorldSpaceMatrix(new Matrix4f(entityRenderTranslations).invert().mul(poseStack.last().pose()).translateLocal(animatable.position().toVector3f()));
        // Emits one vertex per bone at its pivot instead of drawing the bone's cubes as GeckoLib
        // does.
        if (buffer != null) buffer.addVertex(poseStack.last(), 0, 0, 0).setColor(colour).setLight(packedLight);
        poseStack.translate(-px, -py, -pz);
        if (!isReRender) for (var layer : renderLayers) layer.renderForBone(poseStack, animatable, bone, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
        for (var child : bone.getChildBones()) renderRecursively(poseStack, animatable, child, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, colour);
        poseStack.popPose();
    }
    public void reRender(BakedGeoModel model, PoseStack poseStack, MultiBufferSource bufferSource, T animatable, RenderType renderType, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay, int colour) { actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, true, partialTick, packedLight, packedOverlay, colour); }
}
