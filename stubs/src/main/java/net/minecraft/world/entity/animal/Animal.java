// Stand-in for Minecraft.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Animal extends AgeableMob {
    private int inLove;
    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
    public abstract boolean isFood(ItemStack stack);
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand); if (!isFood(stack) || !isBaby() && (getAge() != 0 || isInLove())) return super.mobInteract(player, hand);
        if (!level().isClientSide) { usePlayerItem(player, hand, stack); if (isBaby()) ageUp(-getAge() / 200); else inLove = 600; }
        return InteractionResult.sidedSuccess(level().isClientSide);
    }
    protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) { stack.consume(1, player); }
    public boolean isInLove() { return inLove > 0; }
    public boolean canMate(Animal other) { return other != this && other.getClass() == getClass() && isInLove() && other.isInLove(); }
    /**
     * Unlike Minecraft, no experience orbs drop and no breeding statistics are awarded.
     */
    public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
        AgeableMob child = getBreedOffspring(level, partner); if (child == null) return;
        child.setBaby(true); child.moveTo(getX(), getY(), getZ(), 0, 0);
        setAge(6000); partner.setAge(6000); inLove = partner.inLove = 0; level.addFreshEntity(child);
    }
    public void aiStep() { super.aiStep(); if (inLove > 0) inLove--; }
    public boolean removeWhenFarAway(double d) { return false; }
}
