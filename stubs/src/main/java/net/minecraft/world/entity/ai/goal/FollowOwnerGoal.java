// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class FollowOwnerGoal extends Goal {
    private final TamableAnimal tamable;
    private final double speedModifier;
    private final float startDistance, stopDistance;
    private LivingEntity owner;
    public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance) { this.tamable = tamable; this.speedModifier = speedModifier; this.startDistance = startDistance; this.stopDistance = stopDistance; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    public boolean canUse() { owner = tamable.getOwner(); return owner != null && !owner.isSpectator() && !tamable.isOrderedToSit() && !tamable.isPassenger() && tamable.distanceToSqr(owner) >= startDistance * startDistance; }
    public boolean canContinueToUse() { return !tamable.getNavigation().isDone() && !tamable.isOrderedToSit() && tamable.distanceToSqr(owner) > stopDistance * stopDistance; }
    public void stop() { tamable.getNavigation().stop(); }
    /**
     * Repaths only every tenth tick and never teleports to a distant owner, unlike Minecraft's
     * goal.
     */
    public void tick() { tamable.getLookControl().setLookAt(owner, 10, tamable.getMaxHeadXRot()); if (tamable.tickCount % 10 == 0) tamable.getNavigation().moveTo(owner, speedModifier); }
}
