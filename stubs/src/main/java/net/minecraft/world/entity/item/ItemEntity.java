// Stand-in for Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.EMPTY;
    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) { this(EntityType.ITEM, level); setPos(x, y, z); setItem(stack); }
    protected double getDefaultGravity() { return 0.04; }
    public ItemStack getItem() { return item; }
    public void setItem(ItemStack stack) { item = stack; }
    /**
     * No despawn age, pickup delay or merging with nearby stacks, unlike Minecraft's ItemEntity.
     */
    public void tick() { super.tick(); applyGravity(); move(MoverType.SELF, getDeltaMovement()); float f = onGround() ? 0.588F : 0.98F; setDeltaMovement(getDeltaMovement().multiply(f, 0.98, f)); if (getItem().isEmpty()) discard(); }
}
