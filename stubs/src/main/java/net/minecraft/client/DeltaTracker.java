// Stand-in for Minecraft's DeltaTracker: the frame's partial tick.
package net.minecraft.client;

public interface DeltaTracker {
    float getGameTimeDeltaPartialTick(boolean runsNormally);

    class Timer implements DeltaTracker {
        public float partialTick = 1.0F;
        public float getGameTimeDeltaPartialTick(boolean runsNormally) { return partialTick; }
    }
}
