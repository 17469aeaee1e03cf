// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.animal.*;

public class BreedGoal extends Goal {
    protected final Animal animal;
    private final double speedModifier;
    protected Animal partner;
    private int loveTime;
    public BreedGoal(Animal animal, double speedModifier) { this.animal = animal; this.speedModifier = speedModifier; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    public boolean canUse() { partner = !animal.isInLove() ? null : animal.level().getEntitiesOfClass(animal.getClass(), animal.getBoundingBox().inflate(8), animal::canMate).stream().min(Comparator.comparingDouble(animal::distanceToSqr)).orElse(null); return partner != null; }
    public boolean canContinueToUse() { return partner.isAlive() && partner.isInLove() && loveTime < 60; }
    public void stop() { partner = null; loveTime = 0; }
    public void tick() { animal.getLookControl().setLookAt(partner, 10, animal.getMaxHeadXRot()); animal.getNavigation().moveTo(partner, speedModifier); if (++loveTime >= 60 && animal.distanceToSqr(partner) < 9) animal.spawnChildFromBreeding((ServerLevel) animal.level(), partner); }
}
