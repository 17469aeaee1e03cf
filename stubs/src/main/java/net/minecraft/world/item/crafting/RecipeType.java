// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.*;

public interface RecipeType<T> {
    RecipeType<?> SMELTING = simple("smelting");
    static <T> RecipeType<T> simple(String id) { return new RecipeType<>() { public String toString() { return ResourceLocation.withDefaultNamespace(id).toString(); } }; }
}
