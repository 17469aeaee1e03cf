// Stand-in for Minecraft's EntityRenderDispatcher: renderers built from EntityRenderersEvent's factories, per entity type.
package net.minecraft.client.renderer.entity;

import java.util.*;
import org.joml.Quaternionf;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

public class EntityRenderDispatcher {
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private final Minecraft minecraft;
    public final EntityRendererProvider.Context context;

    public EntityRenderDispatcher(Minecraft minecraft) { this.minecraft = minecraft; context = new EntityRendererProvider.Context(this, minecraft.getItemRenderer(), minecraft.getBlockRenderer()); }
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
        return (EntityRenderer<? super T>) renderers.computeIfAbsent(entity.getType(), type -> Objects.requireNonNull(EntityRenderersEvent.RegisterRenderers.ENTITIES.get(type), "no renderer for " + type).create(context));
    }
    public Quaternionf cameraOrientation() { return minecraft.gameRenderer.getMainCamera().rotation(); }
    public <E extends Entity> void render(E entity, double x, double y, double z, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        EntityRenderer<? super E> renderer = getRenderer(entity);
        Vec3 offset = renderer.getRenderOffset(entity, partialTick);
        poseStack.pushPose();
        poseStack.translate(x + offset.x, y + offset.y, z + offset.z);
        renderer.render(entity, yaw, partialTick, poseStack, buffer, packedLight);
        poseStack.popPose();
    }
}
