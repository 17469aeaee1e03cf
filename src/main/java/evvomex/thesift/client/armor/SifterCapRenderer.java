/*
 * Supplies client rendering hooks for a head-slot armor item. A humanoid model is built on first
 * use, then each call copies the vanilla armor model's head pose onto it so only the cap's head
 * part is drawn. A tint hook colours only the first armor layer.
 */
package evvomex.thesift.client.armor;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

public final class SifterCapRenderer {
    private SifterCapRenderer() {}

    public static IClientItemExtensions extension() {
        return new IClientItemExtensions() {
            // Built on the first call and reused by every later call on this extension instance,
            // so the baked geometry is created once.
            private HumanoidModel<LivingEntity> model;

            @Override
            public Model getGenericArmorModel(LivingEntity entityLiving,
                                              ItemStack itemStack,
                                              EquipmentSlot equipmentSlot,
                                              HumanoidModel<?> original) {
                if (model == null) {
                    model = new HumanoidModel<>(SifterCapModel.bake());
                    // With every part hidden, the head is the only part whose visibility is copied
                    // back below, so body, arm and leg parts never draw.
                    model.setAllVisible(false);
                }
                // Age, pose, scale and visibility come from the model the game passes in on every
                // call, so the cap follows the wearer's head each frame.
                model.young = original.young;
                model.head.copyFrom(original.head);
                model.head.xScale = original.head.xScale;
                model.head.yScale = original.head.yScale;
                model.head.zScale = original.head.zScale;
                model.head.visible = original.head.visible;
                return model;
            }

            @Override
            public int getArmorLayerTintColor(ItemStack stack,
                                              LivingEntity entity,
                                              ArmorMaterial.Layer layer,
                                              int layerIdx,
                                              int light) {
                // Layer index 0 gets opaque white, leaving its texture untinted; every other layer
                // gets 0.
                return layerIdx == 0 ? 0xFFFFFFFF : 0;
            }
        };
    }
}
