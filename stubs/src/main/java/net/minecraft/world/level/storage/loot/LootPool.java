// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraft.world.level.storage.loot.providers.number.*;

public class LootPool {
    private final List<LootPoolEntryContainer> entries;
    private final NumberProvider rolls;
    LootPool(List<LootPoolEntryContainer> entries, NumberProvider rolls) { this.entries = entries; this.rolls = rolls; }
    public static Builder lootPool() { return new Builder(); }
    /**
     * Weights ignore luck and quality, and no conditions or bonus rolls apply, unlike Minecraft.
     */
    public void addRandomItems(Consumer<ItemStack> output, LootContext context) {
        int total = entries.stream().mapToInt(LootPoolEntryContainer::getWeight).sum();
        for (int n = rolls.getInt(context); n > 0 && total > 0; n--) {
            int pick = context.getRandom().nextInt(total);
            for (LootPoolEntryContainer e : entries) if ((pick -= e.getWeight()) < 0) { e.createItemStack(output, context); break; }
        }
    }

    public static class Builder {
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();
        private NumberProvider rolls = ConstantValue.exactly(1);
        public Builder add(LootPoolEntryContainer entry) { entries.add(entry); return this; }
        public LootPool build() { return new LootPool(List.copyOf(entries), rolls); }
    }
}
