/*
 * A static record of one loading-screen crossing. begin marks it active with the source dimension,
 * rift flag and start time, and clear resets it. isOlderThanSeconds measures from the last begin.
 */
package evvomex.thesift.client.loading;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

/** The crossing the loading screen stands for. */
public final class SiftLoadingScreenState {
    private static boolean active;
    private static ResourceKey<Level> source;
    private static boolean rift;
    private static long startedAtNanos;

    private SiftLoadingScreenState() {}

    public static void begin(ResourceKey<Level> source, boolean rift) {
        active = true;
        SiftLoadingScreenState.source = source;
        SiftLoadingScreenState.rift = rift;
        startedAtNanos = System.nanoTime();
    }

    public static void clear() {
        // startedAtNanos is left as it is, but isOlderThanSeconds checks active first, so it reads
        // false after clear.
        active = rift = false;
        source = null;
    }

    public static boolean isActive() { return active; }

    public static ResourceKey<Level> sourceDimension() { return source; }

    public static boolean isRift() { return rift; }

    /**
     * nanoTime only has meaning as a difference. Passing 1.5 asks whether more than 1.5e9
     * nanoseconds have passed since begin.
     */
    public static boolean isOlderThanSeconds(double seconds) { return active && System.nanoTime() - startedAtNanos > seconds * 1.0E9; }
}
