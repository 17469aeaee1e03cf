// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class TemptGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final Predicate<ItemStack> items;
    protected Player player;
    private int calmDown;
    /**
     * canScare is ignored here, while in Minecraft it makes the mob give up when the tempting
     * player moves abruptly.
     */
    public TemptGoal(PathfinderMob mob, double speedModifier, Predicate<ItemStack> items, boolean canScare) { this.mob = mob; this.speedModifier = speedModifier; this.items = items; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    public boolean canUse() { if (calmDown > 0) { calmDown--; return false; } player = mob.level().getNearestPlayer(mob.getX(), mob.getY(), mob.getZ(), 10, e -> e instanceof Player p && !p.isSpectator() && (items.test(p.getMainHandItem()) || items.test(p.getOffhandItem()))); return player != null; }
    public void stop() { player = null; mob.getNavigation().stop(); calmDown = 100; }
    public void tick() { mob.getLookControl().setLookAt(player, mob.getMaxHeadYRot() + 20, mob.getMaxHeadXRot()); if (mob.distanceToSqr(player) < 6.25) mob.getNavigation().stop(); else mob.getNavigation().moveTo(player, speedModifier); }
}
