// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextAttack;
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) { this.mob = mob; this.speedModifier = speedModifier; this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    /**
     * Needs only a live target, while Minecraft's goal also requires a path to it or that it
     * already be within reach.
     */
    public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }
    public boolean canContinueToUse() { LivingEntity t = mob.getTarget(); return canUse() && !(t instanceof Player p && (p.isSpectator() || p.isCreative())) && (followingTargetEvenIfNotSeen || !mob.getNavigation().isDone()); }
    public void start() { mob.getNavigation().moveTo(mob.getTarget(), speedModifier); mob.setAggressive(true); ticksUntilNextAttack = 0; }
    public void stop() { mob.setAggressive(false); mob.getNavigation().stop(); }
    public boolean requiresUpdateEveryTick() { return true; }
    public void tick() {
        LivingEntity t = mob.getTarget(); if (t == null) return; mob.getLookControl().setLookAt(t, 30, 30);
        if (followingTargetEvenIfNotSeen || mob.getSensing().hasLineOfSight(t)) mob.getNavigation().moveTo(t, speedModifier); if (--ticksUntilNextAttack <= 0 && mob.isWithinMeleeAttackRange(t) && mob.getSensing().hasLineOfSight(t)) { ticksUntilNextAttack = 20; mob.swing(InteractionHand.MAIN_HAND); mob.doHurtTarget(t); }
    }
}
