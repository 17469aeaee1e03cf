// Stand-in for Minecraft's Boat: a rideable vehicle.
package net.minecraft.world.entity.vehicle;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Boat extends Entity {
    private float damage;

    public Boat(EntityType<? extends Boat> type, Level level) { super(type, level); }
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public Type getVariant() { return Type.OAK; }
    public Item getDropItem() { return Items.OAK_BOAT; }
    @Override public boolean isPickable() { return !isRemoved(); }
    /** Breaks after enough damage (at once for a creative player), dropping its item outside creative. */
    @Override public boolean hurt(DamageSource source, float amount) {
        if (isInvulnerableTo(source) || level().isClientSide) return false;
        damage += amount * 10;
        boolean creative = source.isCreativePlayer();
        if (creative || damage > 40) { if (!creative) spawnAtLocation(getDropItem()); discard(); }
        return true;
    }
    @Override public InteractionResult interact(Player player, InteractionHand hand) { return !player.isSecondaryUseActive() && player.startRiding(this) ? InteractionResult.sidedSuccess(level().isClientSide) : InteractionResult.PASS; }
    /** Rises while in water, falls otherwise, and drifts to a stop. */
    @Override public void tick() {
        super.tick();
        if (damage > 0) damage--;
        boolean water = isInWater();
        setDeltaMovement(getDeltaMovement().multiply(0.9, water ? 0.5 : 0.98, 0.9).add(0, water ? 0.02 : -0.04, 0));
        move(MoverType.SELF, getDeltaMovement());
    }
    @Override protected void addAdditionalSaveData(CompoundTag tag) {}
    @Override protected void readAdditionalSaveData(CompoundTag tag) {}
    public enum Type { OAK; public String getName() { return "oak"; } }
}
