/*
 * Builds a humanoid mesh inflated by 1.0, as a helmet armour layer is, then replaces its head with
 * two boxes. One is a cap over the top half of the head and the other a thin brim reaching
 * forward. The result is baked against a 64 by 32 texture.
 */
package evvomex.thesift.client.armor;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

/** The humanoid part tree at the helmet layer's size, its head a cap with a visor. */
public final class SifterCapModel {
    private SifterCapModel() {}

    public static ModelPart bake() {
        CubeDeformation helmet = new CubeDeformation(1.0F);
        MeshDefinition mesh = HumanoidModel.createMesh(helmet, 0.0F);
        // The cap covers the upper 4 of the head's 8 pixels. The visor is 1 pixel thick, not
        // inflated, and spans z from -8 to -5, so it meets the inflated cap's front face at z -5.
        mesh.getRoot().addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 4.0F, 8.0F, helmet)
                .texOffs(0, 12).addBox(-4.0F, -4.0F, -8.0F, 8.0F, 1.0F, 3.0F), PartPose.ZERO);
        // The texture offsets 0,0 and 0,12 index into this 64 by 32 sheet.
        return LayerDefinition.create(mesh, 64, 32).bakeRoot();
    }
}
