// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.client.event.*;
import org.joml.*;
public class EntityRenderDispatcher {
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private final Minecraft minecraft;
    public final EntityRendererProvider.Context context;
    public EntityRenderDispatcher(Minecraft minecraft) { this.minecraft = minecraft; context = new EntityRendererProvider.Context(this, minecraft.getItemRenderer()); }
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
        return (EntityRenderer<? super T>) renderers.computeIfAbsent(entity.getType(), type -> EntityRenderersEvent.RegisterRenderers.ENTITIES.get(type).create(context));
    }
    public Quaternionf cameraOrientation() { return minecraft.gameRenderer.getMainCamera().rotation(); }
    /**
     * Only translates and renders; Minecraft also draws shadows, fire and hitboxes.
     */
    public <E extends Entity> void render(E entity, double x, double y, double z, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        var renderer = getRenderer(entity);
        poseStack.pushPose();
        poseStack.translate(x, y, z);
        renderer.render(entity, yaw, partialTick, poseStack, buffer, packedLight);
        poseStack.popPose();
    }
}
