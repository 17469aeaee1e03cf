// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.*;

public class Inventory {
    public final List<ItemStack> items = slots(36), armor = slots(4), offhand = slots(1);
    public int selected;
    private static List<ItemStack> slots(int n) { return new ArrayList<>(Collections.nCopies(n, ItemStack.EMPTY)); }
    public ItemStack getSelected() { return items.get(selected); }
    /**
     * Unlike Minecraft, this never merges into matching partial stacks and needs a wholly empty
     * slot.
     */
    public boolean add(ItemStack stack) { int i = 0; while (i < 36 && !items.get(i).isEmpty()) i++; if (i == 36) return false; items.set(i, stack.copy()); stack.setCount(0); return true; }
}
