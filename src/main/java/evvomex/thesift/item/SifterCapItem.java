/*
 * Defines a helmet that uses the leather armour material with its durability set to 55, and points
 * its armour model at a single fixed texture in the the_sift namespace. The texture does not
 * depend on the stack, wearer, slot, layer or inner flag.
 */
package evvomex.thesift.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class SifterCapItem extends ArmorItem {
    public SifterCapItem(Item.Properties properties) {
        super(ArmorMaterials.LEATHER, Type.HELMET, properties
                .durability(55));
    }

    @Override
    public ResourceLocation getArmorTexture(ItemStack stack, Entity wearer, EquipmentSlot slot,
                                            ArmorMaterial.Layer layer, boolean inner) {
        // The same path is returned for every layer, so any layer the renderer requests draws this
        // one image.
        return ResourceLocation.fromNamespaceAndPath("the_sift",
                "textures/models/armor/sifter_cap.png");
    }
}
