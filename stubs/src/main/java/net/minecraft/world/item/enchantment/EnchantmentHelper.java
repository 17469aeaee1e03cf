// Stand-in for Minecraft's EnchantmentHelper: reading an item's enchantment levels.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int getItemEnchantmentLevel(Holder<Enchantment> e, ItemStack stack) { return stack.getEnchantments().getLevel(e); }
}
