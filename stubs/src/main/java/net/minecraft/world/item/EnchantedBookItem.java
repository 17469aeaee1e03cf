// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.component.*;
import net.minecraft.world.item.enchantment.*;

/**
 * Not an Item subclass here, unlike Minecraft.
 */
public class EnchantedBookItem {
    public static ItemStack createForEnchantment(EnchantmentInstance instance) { ItemStack stack = new ItemStack(Items.ENCHANTED_BOOK); stack.set(DataComponents.STORED_ENCHANTMENTS, ItemEnchantments.EMPTY.with(instance.enchantment(), instance.level())); return stack; }
}
