// Stand-in for Minecraft's EntityModel: a model posed from an entity's state each frame.
package net.minecraft.client.model;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
    public boolean riding, young = true;
    protected EntityModel() { super(RenderType::entityCutoutNoCull); }
    public abstract void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}
