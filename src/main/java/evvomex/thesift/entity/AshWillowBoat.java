package evvomex.thesift.entity;

import evvomex.thesift.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/** An ash willow boat that drops its own boat item. */
public final class AshWillowBoat extends Boat {
    public AshWillowBoat(EntityType<? extends Boat> type, Level level) { super(type, level); }

    /**
     * Breaking the boat drops the ash willow boat item, not the item for a vanilla wood type.
     */
    @Override
    public Item getDropItem() { return ModItems.ASH_WILLOW_BOAT; }
}
