// Stand-in for Minecraft's RecipeType: a kind of recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public interface RecipeType<T> {
    RecipeType<?> CRAFTING = simple("crafting"), SMELTING = simple("smelting"), BLASTING = simple("blasting"), SMOKING = simple("smoking");
    static <T> RecipeType<T> simple(String id) { return new RecipeType<>() { @Override public String toString() { return ResourceLocation.withDefaultNamespace(id).toString(); } }; }
}
