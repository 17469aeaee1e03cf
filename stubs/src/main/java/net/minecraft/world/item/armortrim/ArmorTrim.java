// Stand-in for Minecraft's ArmorTrim: the trim material on an armour piece.
package net.minecraft.world.item.armortrim;

import net.minecraft.core.Holder;

public record ArmorTrim(Holder<TrimMaterial> material) {}
