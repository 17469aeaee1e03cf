// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class FloatGoal extends Goal {
    private final Mob mob;
    public FloatGoal(Mob mob) { this.mob = mob; setFlags(EnumSet.of(Flag.JUMP)); mob.getNavigation().setCanFloat(true); }
    /**
     * Any liquid counts here, while Minecraft also needs the water to be deep enough.
     */
    public boolean canUse() { return mob.isInLiquid(); }
    public void tick() { if (mob.getRandom().nextFloat() < 0.8F) mob.getJumpControl().jump(); }
}
