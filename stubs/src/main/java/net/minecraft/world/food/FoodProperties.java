// Stand-in for Minecraft's FoodProperties: how much an eaten item feeds.
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturation) {}
