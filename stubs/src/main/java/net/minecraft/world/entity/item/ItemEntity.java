// Stand-in for Minecraft's ItemEntity: an item stack lying or falling in the world.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private static final EntityDataAccessor<ItemStack> DATA_ITEM = SynchedEntityData.defineId(ItemEntity.class, EntityDataSerializers.ITEM_STACK);
    private int age;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) { this(EntityType.ITEM, level); setPos(x, y, z); setDeltaMovement(level.random.nextDouble() * 0.2 - 0.1, 0.2, level.random.nextDouble() * 0.2 - 0.1); setItem(stack); }
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { builder.define(DATA_ITEM, ItemStack.EMPTY); }
    @Override protected double getDefaultGravity() { return 0.04; }
    public ItemStack getItem() { return entityData.get(DATA_ITEM); }
    public void setItem(ItemStack stack) { entityData.set(DATA_ITEM, stack); }
    @Override public void tick() {
        super.tick();
        applyGravity();
        move(MoverType.SELF, getDeltaMovement());
        float f = onGround() ? 0.588F : 0.98F;
        setDeltaMovement(getDeltaMovement().multiply(f, 0.98, f));
        if (getItem().isEmpty() || !level().isClientSide && ++age >= 6000) discard();
    }
    @Override protected void addAdditionalSaveData(CompoundTag tag) { tag.putInt("Age", age); }
    @Override protected void readAdditionalSaveData(CompoundTag tag) { age = tag.getInt("Age"); }
}
