// Stand-in for Minecraft.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.*;

public class CriteriaTriggers {
    public static final ItemUsedOnLocationTrigger PLACED_BLOCK = new ItemUsedOnLocationTrigger("placed_block"), ITEM_USED_ON_BLOCK = new ItemUsedOnLocationTrigger("item_used_on_block");
    public static final UsedTotemTrigger USED_TOTEM = new UsedTotemTrigger();
    public static final SummonedEntityTrigger SUMMONED_ENTITY = new SummonedEntityTrigger();
}
