package evvomex.thesift.entity;

import evvomex.thesift.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/** An ash willow chest boat that drops its own chest boat item. */
public final class AshWillowChestBoat extends ChestBoat {
    public AshWillowChestBoat(EntityType<? extends Boat> type, Level level) { super(type, level); }

    /**
     * Breaking the chest boat drops the ash willow chest boat item, not the item for a vanilla
     * wood type.
     */
    @Override
    public Item getDropItem() { return ModItems.ASH_WILLOW_CHEST_BOAT; }
}
