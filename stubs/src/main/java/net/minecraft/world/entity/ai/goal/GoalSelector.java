// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.*;

public class GoalSelector {
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
    private final List<WrappedGoal> availableGoals = new ArrayList<>();
    public void addGoal(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); availableGoals.sort(Comparator.comparingInt(WrappedGoal::getPriority)); }
    public void removeAllGoals(Predicate<Goal> filter) { availableGoals.removeIf(w -> { if (!filter.test(w.getGoal())) return false; w.stop(); return true; }); }
    public void tick() {
        for (WrappedGoal w : List.copyOf(availableGoals)) if (w.isRunning() && !w.canContinueToUse()) w.stop();
        lockedFlags.values().removeIf(w -> !w.isRunning());
        for (WrappedGoal w : List.copyOf(availableGoals)) {
            if (w.isRunning() || w.getFlags().stream().anyMatch(f -> lockedFlags.containsKey(f) && !lockedFlags.get(f).canBeReplacedBy(w)) || !w.canUse()) continue;
            for (Goal.Flag f : w.getFlags()) { WrappedGoal old = lockedFlags.put(f, w); if (old != null) old.stop(); } w.start();
        }
        // Every running goal is ticked on each call, ignoring requiresUpdateEveryTick and any
        // disabled flags, both of which Minecraft's selector honours.
        for (WrappedGoal w : List.copyOf(availableGoals)) if (w.isRunning()) w.tick();
    }
}
