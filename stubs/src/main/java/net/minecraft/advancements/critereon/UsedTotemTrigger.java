// Stand-in for Minecraft's UsedTotemTrigger: fired when a totem saves a player.
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class UsedTotemTrigger extends SimpleCriterionTrigger {
    public UsedTotemTrigger() { super("used_totem"); }
    public void trigger(ServerPlayer player, ItemStack totem) { trigger(player); }
}
