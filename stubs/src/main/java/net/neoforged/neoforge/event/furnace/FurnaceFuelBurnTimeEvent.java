// Stand-in for NeoForge.
package net.neoforged.neoforge.event.furnace;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.*;

public class FurnaceFuelBurnTimeEvent extends Event implements ICancellableEvent {
    private final ItemStack stack;
    private final RecipeType<?> recipeType;
    private int burnTime;
    public FurnaceFuelBurnTimeEvent(ItemStack stack, int burnTime, RecipeType<?> recipeType) { this.stack = stack; this.burnTime = burnTime; this.recipeType = recipeType; }
    public ItemStack getItemStack() { return stack; }
    public RecipeType<?> getRecipeType() { return recipeType; }
    public int getBurnTime() { return burnTime; }
    public void setBurnTime(int burnTime) { if (burnTime >= 0) { this.burnTime = burnTime; setCanceled(true); } }
}
