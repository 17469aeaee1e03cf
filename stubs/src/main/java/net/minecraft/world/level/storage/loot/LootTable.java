// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.item.*;

public class LootTable {
    public static final LootTable EMPTY = new LootTable(List.of());
    private final List<LootPool> pools;
    public LootTable(List<LootPool> pools) { this.pools = pools; }
    /**
     * Oversized stacks are not split here, unlike Minecraft.
     */
    public List<ItemStack> getRandomItems(LootParams params) { List<ItemStack> out = new ArrayList<>(); LootContext context = new LootContext(params, params.getLevel().getRandom()); pools.forEach(p -> p.addRandomItems(out::add, context)); return out; }
}
