// Stand-in for Minecraft's ThrowableItemProjectile: a thrown projectile drawn as its item.
package net.minecraft.world.entity.projectile;

import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends ThrowableProjectile implements ItemSupplier {
    private static final EntityDataAccessor<ItemStack> DATA_ITEM_STACK = SynchedEntityData.defineId(ThrowableItemProjectile.class, EntityDataSerializers.ITEM_STACK);

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }
    protected abstract Item getDefaultItem();
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { builder.define(DATA_ITEM_STACK, ItemStack.EMPTY); }
    public void setItem(ItemStack stack) { entityData.set(DATA_ITEM_STACK, stack.copyWithCount(1)); }
    @Override public ItemStack getItem() { ItemStack s = entityData.get(DATA_ITEM_STACK); return s.isEmpty() ? new ItemStack(getDefaultItem()) : s; }
}
