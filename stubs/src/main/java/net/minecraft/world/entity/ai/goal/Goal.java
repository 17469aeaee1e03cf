// Stand-in for Minecraft's Goal: one behaviour a mob's goal selector starts.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);
    public abstract boolean canUse();
    public boolean canContinueToUse() { return canUse(); }
    public boolean isInterruptable() { return true; }
    public void start() {}
    public void stop() {}
    public boolean requiresUpdateEveryTick() { return false; }
    public void tick() {}
    public void setFlags(EnumSet<Flag> set) { flags.clear(); flags.addAll(set); }
    public EnumSet<Flag> getFlags() { return flags; }
    /** Goals tick every game tick here, so delays are not rescaled. */
    protected int adjustedTickDelay(int ticks) { return ticks; }
    public enum Flag { MOVE, LOOK, JUMP, TARGET }
}
