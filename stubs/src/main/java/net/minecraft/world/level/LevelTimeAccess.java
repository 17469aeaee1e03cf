// Stand-in for Minecraft's LevelTimeAccess: day time and the sun angle derived from it.
package net.minecraft.world.level;

public interface LevelTimeAccess extends LevelReader {
    long dayTime();
    default float getTimeOfDay(float partialTick) { return dimensionType().timeOfDay(dayTime()); }
    default int getMoonPhase() { return (int) (dayTime() / 24000L % 8L + 8L) % 8; }
}
