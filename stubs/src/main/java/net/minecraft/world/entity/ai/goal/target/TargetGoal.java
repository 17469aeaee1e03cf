// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.player.*;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    protected final boolean mustSee;
    private int unseenTicks;
    public TargetGoal(Mob mob, boolean mustSee) { this.mob = mob; this.mustSee = mustSee; }
    protected double getFollowDistance() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }
    public boolean canContinueToUse() {
        LivingEntity t = mob.getTarget(); if (t == null || !mob.canAttack(t) || mob.isAlliedTo(t) || mob.distanceToSqr(t) > getFollowDistance() * getFollowDistance() || t instanceof Player p && p.getAbilities().invulnerable) return false;
        unseenTicks = !mustSee || mob.getSensing().hasLineOfSight(t) ? 0 : unseenTicks + 1; return unseenTicks <= 60;
    }
    public void start() { unseenTicks = 0; }
    public void stop() { mob.setTarget(null); }
}
