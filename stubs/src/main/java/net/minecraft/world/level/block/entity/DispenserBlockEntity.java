// Stand-in for Minecraft's DispenserBlockEntity: the dispenser's nine slots.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class DispenserBlockEntity extends BlockEntity {
    private final ItemStack[] items = {ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY};
    public DispenserBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.DISPENSER, pos, state); }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; setChanged(); }
    public int getRandomSlot(RandomSource random) {
        int found = -1, seen = 0;
        for (int i = 0; i < 9; i++) if (!items[i].isEmpty() && random.nextInt(++seen) == 0) found = i;
        return found;
    }
    public int insertItem(ItemStack stack) { for (int i = 0; i < 9; i++) if (items[i].isEmpty()) { setItem(i, stack); return i; } return -1; }
}
