// Stand-in for Minecraft.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Boat extends Entity {
    private float damage;
    public Boat(EntityType<? extends Boat> type, Level level) { super(type, level); }
    /**
     * Variant and drop item are fixed to oak here; Minecraft stores a variant for each boat and
     * drops the matching item.
     */
    public Type getVariant() { return Type.OAK; }
    public Item getDropItem() { return Items.OAK_BOAT; }
    public boolean isPickable() { return !isRemoved(); }
    public boolean hurt(DamageSource source, float amount) { if (isRemoved() || level().isClientSide) return false; if ((damage += amount * 10) > 40 || source.isCreativePlayer()) { if (!source.isCreativePlayer()) spawnAtLocation(getDropItem()); discard(); } return true; }
    public InteractionResult interact(Player player, InteractionHand hand) { return !player.isSecondaryUseActive() && player.startRiding(this) ? InteractionResult.sidedSuccess(level().isClientSide) : InteractionResult.PASS; }
    public void tick() { super.tick(); if (damage > 0) damage--; boolean water = isInWater(); setDeltaMovement(getDeltaMovement().multiply(0.9, water ? 0.5 : 0.98, 0.9).add(0, water ? 0.02 : -0.04, 0)); move(MoverType.SELF, getDeltaMovement()); }
    public enum Type { OAK; public String getName() { return "oak"; } }
}
