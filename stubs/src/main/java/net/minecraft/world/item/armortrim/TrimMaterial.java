// Stand-in for Minecraft.
package net.minecraft.world.item.armortrim;

public record TrimMaterial(String assetName, float itemModelIndex) {}
