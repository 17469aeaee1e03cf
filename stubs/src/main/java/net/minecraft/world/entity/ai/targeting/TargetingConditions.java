// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.*;
import net.minecraft.world.entity.*;

public class TargetingConditions {
    private double range = -1;
    private boolean checkLineOfSight = true;
    private Predicate<LivingEntity> selector;
    public static TargetingConditions forCombat() { return new TargetingConditions(); }
    public TargetingConditions range(double r) { range = r; return this; }
    public TargetingConditions ignoreLineOfSight() { checkLineOfSight = false; return this; }
    public TargetingConditions selector(Predicate<LivingEntity> s) { selector = s; return this; }
    public boolean test(LivingEntity attacker, LivingEntity target) {
        // The range ignores Minecraft's visibility scaling for sneaking or invisible targets.
        if (attacker == target || !target.canBeSeenByAnyone() || selector != null && !selector.test(target)) return false; return attacker.canAttack(target) && !attacker.isAlliedTo(target) && (range <= 0 || attacker.distanceToSqr(target) <= range * range) && (!checkLineOfSight || !(attacker instanceof Mob m) || m.getSensing().hasLineOfSight(target));
    }
}
