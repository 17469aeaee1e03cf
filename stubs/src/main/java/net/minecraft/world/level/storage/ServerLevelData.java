// Stand-in for Minecraft's ServerLevelData: the server's writable clock and weather timers of a level.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameType;

public interface ServerLevelData extends WritableLevelData {
    void setThundering(boolean thundering);
    int getRainTime();
    void setRainTime(int time);
    int getThunderTime();
    void setThunderTime(int time);
    int getClearWeatherTime();
    void setClearWeatherTime(int time);
    void setGameTime(long time);
    void setDayTime(long time);
    GameType getGameType();
}
