// Stand-in for Minecraft.
package net.minecraft.world.food;

public class Foods {
    public static final FoodProperties MUTTON = new FoodProperties(2, 1.2F), COOKED_MUTTON = new FoodProperties(6, 9.6F), SWEET_BERRIES = new FoodProperties(2, 0.4F);
}
