// Stand-in for Minecraft's TrimMaterial: an armour trim material and its item model index.
package net.minecraft.world.item.armortrim;

public record TrimMaterial(String assetName, float itemModelIndex) {}
