// Stand-in for Minecraft's ElytraItem: a chest item.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ElytraItem extends Item implements Equipable {
    public ElytraItem(Properties properties) { super(properties); }
    public static boolean isFlyEnabled(ItemStack stack) { return stack.getDamageValue() < stack.getMaxDamage() - 1; }
    @Override public boolean canElytraFly(ItemStack stack, LivingEntity entity) { return isFlyEnabled(stack); }
    @Override public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) { if (flightTicks % 20 == 0) stack.hurtAndBreak(1, entity, EquipmentSlot.CHEST); return true; }
    @Override public EquipmentSlot getEquipmentSlot() { return EquipmentSlot.CHEST; }
    @Override public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return swapWithEquipmentSlot(this, level, player, hand); }
}
