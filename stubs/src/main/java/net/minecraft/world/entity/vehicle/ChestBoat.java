// Stand-in for Minecraft.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * No chest inventory here, unlike Minecraft's ChestBoat.
 */
public class ChestBoat extends Boat {
    public ChestBoat(EntityType<? extends Boat> type, Level level) { super(type, level); }
    public Item getDropItem() { return Items.OAK_CHEST_BOAT; }
}
