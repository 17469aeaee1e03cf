// Stand-in for Minecraft's DerivedLevelData: a non-overworld level's data that reads through to the wrapped data and ignores writes.
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.*;

public class DerivedLevelData implements ServerLevelData {
    private final WorldData worldData;
    private final ServerLevelData wrapped;
    public DerivedLevelData(WorldData worldData, ServerLevelData wrapped) { this.worldData = worldData; this.wrapped = wrapped; }
    @Override public BlockPos getSpawnPos() { return wrapped.getSpawnPos(); }
    @Override public long getGameTime() { return wrapped.getGameTime(); }
    @Override public long getDayTime() { return wrapped.getDayTime(); }
    @Override public boolean isThundering() { return wrapped.isThundering(); }
    @Override public boolean isRaining() { return wrapped.isRaining(); }
    @Override public int getRainTime() { return wrapped.getRainTime(); }
    @Override public int getThunderTime() { return wrapped.getThunderTime(); }
    @Override public int getClearWeatherTime() { return wrapped.getClearWeatherTime(); }
    @Override public GameRules getGameRules() { return worldData.getGameRules(); }
    @Override public Difficulty getDifficulty() { return worldData.getDifficulty(); }
    @Override public GameType getGameType() { return worldData.getGameType(); }
    @Override public void setSpawn(BlockPos pos, float angle) {}
    @Override public void setRaining(boolean raining) {}
    @Override public void setThundering(boolean thundering) {}
    @Override public void setRainTime(int time) {}
    @Override public void setThunderTime(int time) {}
    @Override public void setClearWeatherTime(int time) {}
    @Override public void setGameTime(long time) {}
    @Override public void setDayTime(long time) {}
}
