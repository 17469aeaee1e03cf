// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.functions.*;

public class LootItem extends LootPoolEntryContainer {
    private final Item item;
    private final int weight;
    private final List<LootItemFunction> functions;
    private LootItem(Item item, int weight, List<LootItemFunction> functions) { this.item = item; this.weight = weight; this.functions = functions; }
    public static Builder lootTableItem(ItemLike item) { return new Builder(item.asItem()); }
    public int getWeight() { return weight; }
    public void createItemStack(Consumer<ItemStack> output, LootContext context) { ItemStack stack = new ItemStack(item); for (LootItemFunction f : functions) stack = f.apply(stack, context); if (!stack.isEmpty()) output.accept(stack); }

    public static class Builder {
        private final Item item;
        private int weight = 1;
        private final List<LootItemFunction> functions = new ArrayList<>();
        Builder(Item item) { this.item = item; }
        public Builder setWeight(int weight) { this.weight = weight; return this; }
        public Builder apply(LootItemFunction function) { functions.add(function); return this; }
        public LootPoolEntryContainer build() { return new LootItem(item, weight, functions); }
    }
}
