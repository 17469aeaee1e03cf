// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.*;

public class HurtByTargetGoal extends TargetGoal {
    private int timestamp;
    /**
     * The toIgnoreDamage classes are ignored, unlike Minecraft, which skips attackers of those
     * types.
     */
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) { super(mob, true); setFlags(EnumSet.of(Flag.TARGET)); }
    public boolean canUse() { return mob.getLastHurtByMobTimestamp() != timestamp && mob.getLastHurtByMob() != null && TargetingConditions.forCombat().ignoreLineOfSight().test(mob, mob.getLastHurtByMob()); }
    public void start() { mob.setTarget(mob.getLastHurtByMob()); timestamp = mob.getLastHurtByMobTimestamp(); super.start(); }
}
