// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.*;

/**
 * Setters default to no-ops here, unlike Minecraft's abstract ones.
 */
public interface ServerLevelData extends WritableLevelData {
    default void setThundering(boolean thundering) {}
    default void setRainTime(int time) {}
    default void setThunderTime(int time) {}
    default void setClearWeatherTime(int time) {}
    int getRainTime();
    int getThunderTime();
    int getClearWeatherTime();
    default void setGameTime(long time) {}
    default void setDayTime(long time) {}
    GameType getGameType();
}
