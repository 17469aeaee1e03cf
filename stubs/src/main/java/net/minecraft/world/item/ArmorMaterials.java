// Stand-in for Minecraft's ArmorMaterials: the vanilla armour materials the mod names.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class ArmorMaterials {
    public static final Holder<ArmorMaterial> LEATHER = Holder.direct(new ArmorMaterial(Map.of(ArmorItem.Type.BOOTS, 1, ArmorItem.Type.LEGGINGS, 2, ArmorItem.Type.CHESTPLATE, 3, ArmorItem.Type.HELMET, 1), 15,
            List.of(new ArmorMaterial.Layer(ResourceLocation.withDefaultNamespace("leather")), new ArmorMaterial.Layer(ResourceLocation.withDefaultNamespace("leather_overlay")))));
}
