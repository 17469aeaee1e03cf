// Stand-in for Minecraft's Animal: an ageable mob fed its food to fall in love and breed.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
    public abstract boolean isFood(ItemStack stack);
    /** Food makes a grown animal fall in love and a baby grow up a bit. */
    @Override public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!isFood(stack) || !isBaby() && (getAge() != 0 || isInLove())) return super.mobInteract(player, hand);
        if (!level().isClientSide) { usePlayerItem(player, hand, stack); if (isBaby()) ageUp(-getAge() / 200); else inLove = 600; }
        return InteractionResult.sidedSuccess(level().isClientSide);
    }
    protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) { stack.consume(1, player); }
    public boolean isInLove() { return inLove > 0; }
    public boolean canMate(Animal other) { return other != this && other.getClass() == getClass() && isInLove() && other.isInLove(); }
    /** Adds the offspring as a baby between the parents; both wait 6000 ticks before breeding again. */
    public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
        AgeableMob child = getBreedOffspring(level, partner);
        if (child == null) return;
        child.setBaby(true);
        child.moveTo(getX(), getY(), getZ(), 0, 0);
        setAge(6000); partner.setAge(6000); inLove = partner.inLove = 0;
        level.addFreshEntity(child);
    }
    @Override public void aiStep() { super.aiStep(); if (inLove > 0) inLove--; }
    @Override public boolean removeWhenFarAway(double d) { return false; }
    @Override public void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); tag.putInt("InLove", inLove); }
    @Override public void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); inLove = tag.getInt("InLove"); }
}
