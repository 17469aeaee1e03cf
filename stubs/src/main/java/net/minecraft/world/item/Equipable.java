// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public interface Equipable {
    EquipmentSlot getEquipmentSlot();
    default InteractionResultHolder<ItemStack> swapWithEquipmentSlot(Item item, Level level, Player player, InteractionHand hand) {
        // No binding-curse check, no identical-stack check and no equip sound here, unlike
        // Minecraft.
        ItemStack held = player.getItemInHand(hand).copy(); player.setItemInHand(hand, player.getItemBySlot(getEquipmentSlot()).copy()); player.setItemSlot(getEquipmentSlot(), held); return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), level.isClientSide);
    }
}
