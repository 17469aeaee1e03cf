// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class EnchantmentHelper {
    public static int getItemEnchantmentLevel(Holder<Enchantment> e, ItemStack stack) { return stack.getEnchantments().getLevel(e); }
}
