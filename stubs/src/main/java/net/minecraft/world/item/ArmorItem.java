// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ArmorItem extends Item implements Equipable {
    protected final Type type;
    /**
     * The material argument is ignored, so no defense or attribute modifiers apply, unlike
     * Minecraft.
     */
    public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) { super(properties); this.type = type; }
    public EquipmentSlot getEquipmentSlot() { return type.slot; }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return swapWithEquipmentSlot(this, level, player, hand); }
    public enum Type {
        HELMET(EquipmentSlot.HEAD);
        private final EquipmentSlot slot;
        Type(EquipmentSlot slot) { this.slot = slot; }
    }
}
