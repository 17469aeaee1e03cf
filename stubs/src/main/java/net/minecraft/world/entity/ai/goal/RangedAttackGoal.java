// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;

public class RangedAttackGoal extends Goal {
    private final Mob mob;
    private final double speedModifier;
    private final int attackInterval;
    private final float attackRadius;
    private int attackTime = -1, seeTime;
    public RangedAttackGoal(RangedAttackMob mob, double speedModifier, int attackInterval, float attackRadius) { this.mob = (Mob) mob; this.speedModifier = speedModifier; this.attackInterval = attackInterval; this.attackRadius = attackRadius; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }
    public void stop() { seeTime = 0; attackTime = -1; }
    public boolean requiresUpdateEveryTick() { return true; }
    public void tick() {
        LivingEntity target = mob.getTarget(); double d = mob.distanceToSqr(target); boolean sees = mob.getSensing().hasLineOfSight(target); seeTime = sees ? seeTime + 1 : 0;
        if (d <= attackRadius * attackRadius && seeTime >= 5) mob.getNavigation().stop(); else mob.getNavigation().moveTo(target, speedModifier); mob.getLookControl().setLookAt(target, 30, 30);
        // The reload time here is always attackInterval, while Minecraft scales it with target
        // distance between a minimum and maximum interval.
        if (--attackTime == 0 && sees) { ((RangedAttackMob) mob).performRangedAttack(target, (float) Math.max(0.1, Math.min(1, Math.sqrt(d) / attackRadius))); attackTime = attackInterval; }
        else if (attackTime < 0) attackTime = attackInterval;
    }
}
