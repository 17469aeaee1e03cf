// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class WrappedGoal extends Goal {
    private final Goal goal;
    private final int priority;
    private boolean running;
    public WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
    /**
     * Compares priority only, while Minecraft's version also requires the running goal to be
     * interruptable.
     */
    public boolean canBeReplacedBy(WrappedGoal other) { return other.priority < priority; }
    public boolean canUse() { return goal.canUse(); }
    public boolean canContinueToUse() { return goal.canContinueToUse(); }
    public void start() { if (!running) { running = true; goal.start(); } }
    public void stop() { if (running) { running = false; goal.stop(); } }
    public void tick() { goal.tick(); }
    public EnumSet<Flag> getFlags() { return goal.getFlags(); }
    public boolean isRunning() { return running; }
    public int getPriority() { return priority; }
    public Goal getGoal() { return goal; }
}
