// Stand-in for Minecraft.
package net.minecraft.advancements.critereon;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;

public class ItemUsedOnLocationTrigger extends SimpleCriterionTrigger {
    public ItemUsedOnLocationTrigger(String id) { super(id); }
    /**
     * Ignores the position and item.
     */
    public void trigger(ServerPlayer player, BlockPos pos, ItemStack stack) { trigger(player); }
}
