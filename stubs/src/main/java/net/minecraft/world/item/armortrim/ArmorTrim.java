// Stand-in for Minecraft.
package net.minecraft.world.item.armortrim;

import net.minecraft.core.*;

public record ArmorTrim(Holder<TrimMaterial> material) {}
