// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ElytraItem extends Item implements Equipable {
    public ElytraItem(Properties properties) { super(properties); }
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) { return stack.getDamageValue() < stack.getMaxDamage() - 1; }
    /**
     * This wears the elytra when flightTicks itself is a multiple of 20, on both sides; Minecraft
     * uses flightTicks + 1 and does so only on the server.
     */
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) { if (flightTicks % 20 == 0) stack.hurtAndBreak(1, entity, EquipmentSlot.CHEST); return true; }
    public EquipmentSlot getEquipmentSlot() { return EquipmentSlot.CHEST; }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return swapWithEquipmentSlot(this, level, player, hand); }
}
