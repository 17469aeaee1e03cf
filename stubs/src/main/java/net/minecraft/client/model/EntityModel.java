// Stand-in for Minecraft.
package net.minecraft.client.model;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;
public abstract class EntityModel<T extends Entity> extends Model {
    public boolean young = true;
    protected EntityModel() { super(RenderType::entityCutoutNoCull); }
    /**
     * Empty here; abstract in Minecraft, so each model must pose itself.
     */
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}
}
