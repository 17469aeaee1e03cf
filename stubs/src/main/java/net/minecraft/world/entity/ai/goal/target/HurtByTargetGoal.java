// Stand-in for Minecraft's HurtByTargetGoal: targets whoever last hurt the mob.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class HurtByTargetGoal extends TargetGoal {
    private int timestamp;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) { super(mob, true); setFlags(EnumSet.of(Flag.TARGET)); }
    @Override public boolean canUse() { return mob.getLastHurtByMobTimestamp() != timestamp && mob.getLastHurtByMob() != null && TargetingConditions.forCombat().ignoreLineOfSight().test(mob, mob.getLastHurtByMob()); }
    @Override public void start() { mob.setTarget(mob.getLastHurtByMob()); timestamp = mob.getLastHurtByMobTimestamp(); super.start(); }
}
