// Stand-in for Minecraft's LootPoolEntryContainer: a weighted entry of a loot pool.
package net.minecraft.world.level.storage.loot.entries;

import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public abstract class LootPoolEntryContainer {
    public abstract int getWeight();
    public abstract void createItemStack(Consumer<ItemStack> output, LootContext context);
}
