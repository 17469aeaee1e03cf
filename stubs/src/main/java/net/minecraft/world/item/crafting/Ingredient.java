// Stand-in for Minecraft's Ingredient: a test for items.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final Predicate<ItemStack> test;
    private Ingredient(Predicate<ItemStack> test) { this.test = test; }
    public static Ingredient of(ItemLike... items) { List<Item> l = Arrays.stream(items).map(ItemLike::asItem).toList(); return new Ingredient(s -> l.contains(s.getItem())); }
    public static Ingredient of(TagKey<Item> tag) { return new Ingredient(s -> s.is(tag)); }
    @Override public boolean test(ItemStack stack) { return stack != null && !stack.isEmpty() && test.test(stack); }
}
