// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class TamableAnimal extends Animal {
    private UUID ownerUUID;
    private boolean orderedToSit, inSittingPose;
    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
    /**
     * Tameness follows the owner UUID here, while Minecraft keeps a separate tame flag.
     */
    public boolean isTame() { return ownerUUID != null; }
    public void tame(Player player) { ownerUUID = player.getUUID(); }
    public LivingEntity getOwner() { return ownerUUID == null ? null : level().getPlayerByUUID(ownerUUID); }
    public boolean isOwnedBy(LivingEntity e) { return e != null && e.getUUID().equals(ownerUUID); }
    public boolean isOrderedToSit() { return orderedToSit; }
    public void setOrderedToSit(boolean v) { orderedToSit = v; }
    public boolean isInSittingPose() { return inSittingPose; }
    public void setInSittingPose(boolean v) { inSittingPose = v; }
}
