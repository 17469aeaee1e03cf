// Stand-in for Minecraft's BreedGoal: an animal in love walks to a partner in love and breeds.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    protected final Animal animal;
    private final double speedModifier;
    protected Animal partner;
    private int loveTime;

    public BreedGoal(Animal animal, double speedModifier) { this.animal = animal; this.speedModifier = speedModifier; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    @Override public boolean canUse() {
        partner = !animal.isInLove() ? null : animal.level().getEntitiesOfClass(animal.getClass(), animal.getBoundingBox().inflate(8), animal::canMate).stream().min(Comparator.comparingDouble(animal::distanceToSqr)).orElse(null);
        return partner != null;
    }
    @Override public boolean canContinueToUse() { return partner.isAlive() && partner.isInLove() && loveTime < 60; }
    @Override public void stop() { partner = null; loveTime = 0; }
    @Override public void tick() {
        animal.getLookControl().setLookAt(partner, 10, animal.getMaxHeadXRot());
        animal.getNavigation().moveTo(partner, speedModifier);
        if (++loveTime >= 60 && animal.distanceToSqr(partner) < 9) animal.spawnChildFromBreeding((ServerLevel) animal.level(), partner);
    }
}
