/*
 * Resolves the Soul Absorption enchantment from the registry by its key. It can read the
 * enchantment's level on an entity's chest item, or build an enchanted book that carries it at a
 * given level.
 */
package evvomex.thesift.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

/** Looks up the Soul Absorption level on chest armour and builds enchanted books for it. */
public final class SoulAbsorption {
    public static final ResourceKey<Enchantment> KEY = ResourceKey.create(
            Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath("the_sift", "soul_absorption"));

    private SoulAbsorption() {
    }

    public static int level(LivingEntity entity) {
        Holder.Reference<Enchantment> enchantment = entity.registryAccess()
                .registryOrThrow(Registries.ENCHANTMENT)
                .getHolderOrThrow(KEY);
        // Only the chest slot counts. The holder lookup throws if the enchantment is not
        // registered, and an empty or unenchanted chest item gives 0.
        return EnchantmentHelper.getItemEnchantmentLevel(enchantment, entity.getItemBySlot(EquipmentSlot.CHEST));
    }

    public static ItemStack book(HolderLookup.Provider registries, int level) {
        // Works from a lookup provider, so no entity is needed. It throws if the key is not
        // registered.
        Holder.Reference<Enchantment> enchantment = registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(KEY);
        return EnchantedBookItem.createForEnchantment(new EnchantmentInstance(enchantment, level));
    }
}
