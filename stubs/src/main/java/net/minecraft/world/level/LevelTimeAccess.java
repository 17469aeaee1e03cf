// Stand-in for Minecraft.
package net.minecraft.world.level;

public interface LevelTimeAccess extends LevelReader {
    long dayTime();
    default float getTimeOfDay(float partialTick) { return dimensionType().timeOfDay(dayTime()); }
}
