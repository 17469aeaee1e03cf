// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class SitWhenOrderedToGoal extends Goal {
    private final TamableAnimal mob;
    public SitWhenOrderedToGoal(TamableAnimal mob) { this.mob = mob; setFlags(EnumSet.of(Flag.JUMP, Flag.MOVE)); }
    public boolean canContinueToUse() { return mob.isOrderedToSit(); }
    /**
     * Skips Minecraft's check that keeps the mob standing when a nearby owner is under attack.
     */
    public boolean canUse() { return mob.isTame() && !mob.isInWater() && mob.onGround() && mob.isOrderedToSit(); }
    public void start() { mob.getNavigation().stop(); mob.setInSittingPose(true); }
    public void stop() { mob.setInSittingPose(false); }
}
