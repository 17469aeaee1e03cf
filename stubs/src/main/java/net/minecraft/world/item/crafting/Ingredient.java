// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Ingredient implements Predicate<ItemStack> {
    private final Predicate<ItemStack> test;
    private Ingredient(Predicate<ItemStack> test) { this.test = test; }
    public static Ingredient of(ItemLike... items) { List<Item> l = Arrays.stream(items).map(ItemLike::asItem).toList(); return new Ingredient(s -> l.contains(s.getItem())); }
    public static Ingredient of(TagKey<Item> tag) { return new Ingredient(s -> s.is(tag)); }
    /**
     * A null stack throws here; Minecraft's test returns false for null.
     */
    public boolean test(ItemStack stack) { return test.test(stack); }
}
