// Stand-in for Minecraft's BoatRenderer (with NeoForge's getModelWithLocation): a boat's hull with its wood's texture.
package net.minecraft.client.renderer.entity;

import org.joml.Quaternionf;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.datafixers.util.Pair;
import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.vehicle.Boat;

public class BoatRenderer extends EntityRenderer<Boat> {
    private final boolean chest;
    private final ListModel<Boat> model;

    public BoatRenderer(EntityRendererProvider.Context context, boolean chest) {
        super(context);
        shadowRadius = 0.8F;
        this.chest = chest;
        MeshDefinition mesh = new MeshDefinition();
        mesh.getRoot().addOrReplaceChild("bottom", CubeListBuilder.create().addBox(-14, -9, -3, 28, 16, 3), PartPose.offsetAndRotation(0, 3, 1, Mth.HALF_PI, 0, 0));
        if (chest) mesh.getRoot().addOrReplaceChild("chest_bottom", CubeListBuilder.create().addBox(0, 0, 0, 12, 8, 12), PartPose.offset(-2, -5, -6));
        ModelPart root = LayerDefinition.create(mesh, 128, 128).bakeRoot();
        model = new ListModel<>() {
            public Iterable<ModelPart> parts() { return root.children().values(); }
            public void setupAnim(Boat boat, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch) {}
        };
    }
    @Override
    public void render(Boat boat, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();
        poseStack.translate(0.0F, 0.375F, 0.0F);
        poseStack.mulPose(new Quaternionf().rotationY((90.0F - entityYaw) * Mth.DEG_TO_RAD));
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        Pair<ResourceLocation, ListModel<Boat>> pair = getModelWithLocation(boat);
        pair.getSecond().renderToBuffer(poseStack, buffer.getBuffer(pair.getSecond().renderType(pair.getFirst())), packedLight, OverlayTexture.NO_OVERLAY);
        poseStack.popPose();
    }
    @Override public ResourceLocation getTextureLocation(Boat boat) { return getModelWithLocation(boat).getFirst(); }
    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) {
        return Pair.of(ResourceLocation.withDefaultNamespace("textures/entity/" + (chest ? "chest_boat/" : "boat/") + boat.getVariant().getName() + ".png"), model);
    }
}
