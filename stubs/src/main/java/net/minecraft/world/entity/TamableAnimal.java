// Stand-in for Minecraft's TamableAnimal: an animal.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    private UUID ownerUUID;
    private boolean orderedToSit, inSittingPose;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
    public boolean isTame() { return ownerUUID != null; }
    public void tame(Player player) { ownerUUID = player.getUUID(); }
    public LivingEntity getOwner() { return ownerUUID == null ? null : level().getPlayerByUUID(ownerUUID); }
    public boolean isOwnedBy(LivingEntity e) { return e != null && e.getUUID().equals(ownerUUID); }
    public boolean isOrderedToSit() { return orderedToSit; }
    public void setOrderedToSit(boolean v) { orderedToSit = v; }
    public boolean isInSittingPose() { return inSittingPose; }
    public void setInSittingPose(boolean v) { inSittingPose = v; }
    @Override public void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); if (ownerUUID != null) tag.putUUID("Owner", ownerUUID); tag.putBoolean("Sitting", orderedToSit); }
    @Override public void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); ownerUUID = tag.hasUUID("Owner") ? tag.getUUID("Owner") : null; inSittingPose = orderedToSit = tag.getBoolean("Sitting"); }
}
