// Stand-in for Minecraft's SnifferRenderer: the sniffer drawn as one body box with its texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.sniffer.Sniffer;

public class SnifferRenderer extends LivingEntityRenderer<Sniffer, ListModel<Sniffer>> {
    public SnifferRenderer(EntityRendererProvider.Context context) { super(context, model(), 1.1F); }
    private static ListModel<Sniffer> model() {
        MeshDefinition mesh = new MeshDefinition();
        mesh.getRoot().addOrReplaceChild("body", CubeListBuilder.create().addBox(-12.5F, -14, -20, 25, 24, 40), PartPose.offset(0, 5, 0));
        ModelPart root = LayerDefinition.create(mesh, 192, 192).bakeRoot();
        return new ListModel<>() {
            public Iterable<ModelPart> parts() { return root.children().values(); }
            public void setupAnim(Sniffer e, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch) {}
        };
    }
    @Override public ResourceLocation getTextureLocation(Sniffer sniffer) { return ResourceLocation.withDefaultNamespace("textures/entity/sniffer/sniffer.png"); }
}
