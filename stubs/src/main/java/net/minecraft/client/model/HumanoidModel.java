// Stand-in for Minecraft's HumanoidModel: head, hat, body, arms and legs posed from the entity.
package net.minecraft.client.model;

import java.util.List;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends ListModel<T> {
    public final ModelPart head, hat, body, rightArm, leftArm, rightLeg, leftLeg;

    public HumanoidModel(ModelPart root) {
        head = root.getChild("head"); hat = root.getChild("hat"); body = root.getChild("body"); rightArm = root.getChild("right_arm");
        leftArm = root.getChild("left_arm"); rightLeg = root.getChild("right_leg"); leftLeg = root.getChild("left_leg");
    }
    public static MeshDefinition createMesh(CubeDeformation d, float y) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("head", CubeListBuilder.create().addBox(-4, -8, -4, 8, 8, 8, d), PartPose.offset(0, y, 0));
        root.addOrReplaceChild("hat", CubeListBuilder.create().addBox(-4, -8, -4, 8, 8, 8, d.extend(0.5F)), PartPose.offset(0, y, 0));
        root.addOrReplaceChild("body", CubeListBuilder.create().addBox(-4, 0, -2, 8, 12, 4, d), PartPose.offset(0, y, 0));
        root.addOrReplaceChild("right_arm", CubeListBuilder.create().addBox(-3, -2, -2, 4, 12, 4, d), PartPose.offset(-5, 2 + y, 0));
        root.addOrReplaceChild("left_arm", CubeListBuilder.create().addBox(-1, -2, -2, 4, 12, 4, d), PartPose.offset(5, 2 + y, 0));
        root.addOrReplaceChild("right_leg", CubeListBuilder.create().addBox(-2, 0, -2, 4, 12, 4, d), PartPose.offset(-1.9F, 12 + y, 0));
        root.addOrReplaceChild("left_leg", CubeListBuilder.create().addBox(-2, 0, -2, 4, 12, 4, d), PartPose.offset(1.9F, 12 + y, 0));
        return mesh;
    }
    @Override public Iterable<ModelPart> parts() { return List.of(head, hat, body, rightArm, leftArm, rightLeg, leftLeg); }
    @Override public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        head.yRot = netHeadYaw * (float) Math.PI / 180; head.xRot = headPitch * (float) Math.PI / 180; hat.copyFrom(head);
        float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
        rightArm.xRot = leftLeg.xRot = swing; leftArm.xRot = rightLeg.xRot = -swing;
    }
    public void setAllVisible(boolean visible) { parts().forEach(part -> part.visible = visible); }
}
