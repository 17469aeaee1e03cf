// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.util.*;
import net.minecraft.world.phys.*;

public class PanicGoal extends Goal {
    protected final PathfinderMob mob;
    protected final double speedModifier;
    protected Vec3 pos;
    public PanicGoal(PathfinderMob mob, double speedModifier) { this.mob = mob; this.speedModifier = speedModifier; setFlags(EnumSet.of(Flag.MOVE)); }
    /**
     * Unlike Minecraft's goal, a burning mob does not look for nearby water first.
     */
    public boolean canUse() { pos = mob.getLastHurtByMob() != null || mob.isOnFire() ? DefaultRandomPos.getPos(mob, 5, 4) : null; return pos != null; }
    public void start() { mob.getNavigation().moveTo(pos.x, pos.y, pos.z, speedModifier); }
    public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }
}
