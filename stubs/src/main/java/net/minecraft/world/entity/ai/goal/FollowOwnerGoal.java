// Stand-in for Minecraft's FollowOwnerGoal: a tame animal walks after its owner when it strays too far.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;

public class FollowOwnerGoal extends Goal {
    private final TamableAnimal tamable;
    private final double speedModifier;
    private final float startDistance, stopDistance;
    private LivingEntity owner;

    public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance) {
        this.tamable = tamable; this.speedModifier = speedModifier; this.startDistance = startDistance; this.stopDistance = stopDistance;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }
    @Override public boolean canUse() {
        owner = tamable.getOwner();
        return owner != null && !owner.isSpectator() && !tamable.isOrderedToSit() && !tamable.isPassenger() && tamable.distanceToSqr(owner) >= startDistance * startDistance;
    }
    @Override public boolean canContinueToUse() { return !tamable.getNavigation().isDone() && !tamable.isOrderedToSit() && tamable.distanceToSqr(owner) > stopDistance * stopDistance; }
    @Override public void stop() { tamable.getNavigation().stop(); }
    @Override public void tick() {
        tamable.getLookControl().setLookAt(owner, 10, tamable.getMaxHeadXRot());
        if (tamable.tickCount % 10 != 0) return;
        if (tamable.distanceToSqr(owner) >= 144) tamable.moveTo(owner.getX(), owner.getY(), owner.getZ(), tamable.getYRot(), tamable.getXRot());
        else tamable.getNavigation().moveTo(owner, speedModifier);
    }
}
