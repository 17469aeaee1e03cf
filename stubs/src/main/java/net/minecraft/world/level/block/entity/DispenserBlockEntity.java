// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public class DispenserBlockEntity extends BlockEntity {
    private final ItemStack[] items = new ItemStack[9];
    public DispenserBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.DISPENSER, pos, state); java.util.Arrays.fill(items, ItemStack.EMPTY); }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; setChanged(); }
    /**
     * Unlike Minecraft, unpacks no loot table before picking a slot.
     */
    public int getRandomSlot(RandomSource random) { int found = -1, seen = 0; for (int i = 0; i < 9; i++) if (!items[i].isEmpty() && random.nextInt(++seen) == 0) found = i; return found; }
}
