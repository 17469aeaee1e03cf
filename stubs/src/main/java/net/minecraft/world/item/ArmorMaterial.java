// Stand-in for Minecraft's ArmorMaterial: defence per piece.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public record ArmorMaterial(Map<ArmorItem.Type, Integer> defense, int enchantmentValue, List<Layer> layers) {
    public record Layer(ResourceLocation assetName) {
        public ResourceLocation texture(boolean inner) { return ResourceLocation.fromNamespaceAndPath(assetName.getNamespace(), "textures/models/armor/" + assetName.getPath() + "_layer_" + (inner ? 2 : 1) + ".png"); }
    }
}
