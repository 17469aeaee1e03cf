// Stand-in for Minecraft's ItemUsedOnLocationTrigger: fired when a player places a block or uses an item on one.
package net.minecraft.advancements.critereon;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ItemUsedOnLocationTrigger extends SimpleCriterionTrigger {
    public ItemUsedOnLocationTrigger(String id) { super(id); }
    public void trigger(ServerPlayer player, BlockPos pos, ItemStack stack) { trigger(player); }
}
