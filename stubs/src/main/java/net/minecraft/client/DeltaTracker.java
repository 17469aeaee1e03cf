// Stand-in for Minecraft.
package net.minecraft.client;
public interface DeltaTracker {
    float getGameTimeDeltaPartialTick(boolean runsNormally);
    /**
     * The partial tick is always 1 here.
     */
    class Timer implements DeltaTracker { public float getGameTimeDeltaPartialTick(boolean runsNormally) { return 1; } }
}
