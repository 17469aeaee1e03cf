// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.*;
import net.minecraft.world.entity.player.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    protected final int randomInterval;
    protected LivingEntity target;
    protected TargetingConditions targetConditions;
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) { this(mob, type, 10, mustSee, false, null); }
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
        // mustReach is accepted but unused here, while Minecraft's target goal drops targets it
        // cannot path to when the flag is set.
        super(mob, mustSee); targetType = type; this.randomInterval = randomInterval; setFlags(EnumSet.of(Flag.TARGET));
        targetConditions = TargetingConditions.forCombat().selector(selector); if (!mustSee) targetConditions.ignoreLineOfSight();
    }
    public boolean canUse() {
        if (randomInterval > 0 && mob.getRandom().nextInt(randomInterval) != 0) return false; double fd = getFollowDistance(); TargetingConditions c = targetConditions.range(fd);
        List<? extends LivingEntity> candidates = Player.class.isAssignableFrom(targetType) ? mob.level().players() : mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(fd, 4, fd));
        target = candidates.stream().filter(e -> targetType.isInstance(e) && c.test(mob, e)).min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null); return target != null;
    }
    public void start() { mob.setTarget(target); super.start(); }
}
