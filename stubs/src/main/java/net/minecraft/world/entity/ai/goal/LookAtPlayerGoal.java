// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
    protected final Mob mob;
    protected final Class<? extends LivingEntity> lookAtType;
    protected final float lookDistance, probability;
    protected Entity lookAt;
    private int lookTime;
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float distance) { this(mob, type, distance, 0.02F); }
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float distance, float probability) { this.mob = mob; lookAtType = type; lookDistance = distance; this.probability = probability; setFlags(EnumSet.of(Flag.LOOK)); }
    public boolean canUse() {
        if (mob.getRandom().nextFloat() >= probability) return false;
        lookAt = mob.getTarget() != null ? mob.getTarget() : mob.level().getEntitiesOfClass(lookAtType, mob.getBoundingBox().inflate(lookDistance, 3, lookDistance), e -> e != mob && !e.isSpectator()) .stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null); return lookAt != null;
    }
    public boolean canContinueToUse() { return lookAt.isAlive() && mob.distanceToSqr(lookAt) <= lookDistance * lookDistance && lookTime > 0; }
    public void start() { lookTime = 40 + mob.getRandom().nextInt(40); }
    public void tick() { mob.getLookControl().setLookAt(lookAt.getX(), lookAt.getEyeY(), lookAt.getZ()); lookTime--; }
}
