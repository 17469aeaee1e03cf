// Stand-in for Minecraft's RecipeHolder: a recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public record RecipeHolder<T>(ResourceLocation id, T value) {}
