// Stand-in for Minecraft's TemptGoal: follows the nearest player holding a tempting item.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class TemptGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final Predicate<ItemStack> items;
    protected Player player;
    private int calmDown;

    public TemptGoal(PathfinderMob mob, double speedModifier, Predicate<ItemStack> items, boolean canScare) { this.mob = mob; this.speedModifier = speedModifier; this.items = items; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    @Override public boolean canUse() {
        if (calmDown > 0) { calmDown--; return false; }
        player = mob.level().getNearestPlayer(mob.getX(), mob.getY(), mob.getZ(), 10, e -> e instanceof Player p && !p.isSpectator() && (items.test(p.getMainHandItem()) || items.test(p.getOffhandItem())));
        return player != null;
    }
    @Override public void stop() { player = null; mob.getNavigation().stop(); calmDown = 100; }
    @Override public void tick() {
        mob.getLookControl().setLookAt(player, mob.getMaxHeadYRot() + 20, mob.getMaxHeadXRot());
        if (mob.distanceToSqr(player) < 6.25) mob.getNavigation().stop(); else mob.getNavigation().moveTo(player, speedModifier);
    }
}
