// Stand-in for Minecraft.
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.*;
import net.minecraft.world.item.*;

public class UsedTotemTrigger extends SimpleCriterionTrigger {
    public UsedTotemTrigger() { super("used_totem"); }
    /**
     * Ignores the totem.
     */
    public void trigger(ServerPlayer player, ItemStack totem) { trigger(player); }
}
