package evvomex.thesift.entity;

import evvomex.thesift.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/** An overgrown willow boat that drops its own boat item. */
public final class OvergrownWillowBoat extends Boat {
    public OvergrownWillowBoat(EntityType<? extends Boat> type, Level level) { super(type, level); }

    @Override
    public Item getDropItem() { return ModItems.OVERGROWN_WILLOW_BOAT; }
}
