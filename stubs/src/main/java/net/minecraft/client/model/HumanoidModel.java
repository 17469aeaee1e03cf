// Stand-in for Minecraft.
package net.minecraft.client.model;
import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
public class HumanoidModel<T extends LivingEntity> extends ListModel<T> {
    public final ModelPart head, hat, body, rightArm, leftArm, rightLeg, leftLeg;
    public HumanoidModel(ModelPart root) {
        head = root.getChild("head"); hat = root.getChild("hat"); body = root.getChild("body"); rightArm = root.getChild("right_arm");
        leftArm = root.getChild("left_arm"); rightLeg = root.getChild("right_leg"); leftLeg = root.getChild("left_leg");
    }
    public static MeshDefinition createMesh(CubeDeformation d, float y) {
        var mesh = new MeshDefinition();
        var root = mesh.getRoot();
        // The hat gets the same deformation as the head; Minecraft grows it by half a unit.
        part(root, "head", -4, -8, -4, 8, 8, 8, d, 0, y); part(root, "hat", -4, -8, -4, 8, 8, 8, d, 0, y); part(root, "body", -4, 0, -2, 8, 12, 4, d, 0, y);
        part(root, "right_arm", -3, -2, -2, 4, 12, 4, d, -5, 2 + y); part(root, "left_arm", -1, -2, -2, 4, 12, 4, d, 5, 2 + y);
        part(root, "right_leg", -2, 0, -2, 4, 12, 4, d, -1.9F, 12 + y); part(root, "left_leg", -2, 0, -2, 4, 12, 4, d, 1.9F, 12 + y);
        return mesh;
    }
    private static void part(PartDefinition root, String name, float x, float y, float z, float w, float h, float d, CubeDeformation g, float px, float py) { root.addOrReplaceChild(name, CubeListBuilder.create().addBox(x, y, z, w, h, d, g), PartPose.offset(px, py, 0)); }
    public Iterable<ModelPart> parts() { return List.of(head, hat, body, rightArm, leftArm, rightLeg, leftLeg); }
    /**
     * Only turns the head; Minecraft's version also swings arms and legs and handles crouching.
     */
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) { head.yRot = netHeadYaw * Mth.DEG_TO_RAD; head.xRot = headPitch * Mth.DEG_TO_RAD; hat.copyFrom(head); }
    public void setAllVisible(boolean visible) { parts().forEach(part -> part.visible = visible); }
}
