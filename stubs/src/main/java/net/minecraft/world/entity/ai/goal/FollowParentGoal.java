// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.animal.*;

public class FollowParentGoal extends Goal {
    private final Animal animal;
    private final double speedModifier;
    private Animal parent;
    public FollowParentGoal(Animal animal, double speedModifier) { this.animal = animal; this.speedModifier = speedModifier; }
    public boolean canUse() {
        parent = animal.getAge() >= 0 ? null : animal.level().getEntitiesOfClass(animal.getClass(), animal.getBoundingBox().inflate(8, 4, 8), a -> a.getAge() >= 0).stream().min(Comparator.comparingDouble(animal::distanceToSqr)).orElse(null); return parent != null && animal.distanceToSqr(parent) >= 9;
    }
    public boolean canContinueToUse() { double d = animal.distanceToSqr(parent); return animal.getAge() < 0 && parent.isAlive() && d >= 9 && d <= 256; }
    /**
     * This moves only when tickCount is a multiple of 10, so the first move can wait nine ticks,
     * unlike Minecraft, which moves on the first tick.
     */
    public void tick() { if (animal.tickCount % 10 == 0) animal.getNavigation().moveTo(parent, speedModifier); }
}
