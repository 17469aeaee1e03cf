// Stand-in for Minecraft's PrimaryLevelData: the world's settings and the overworld's clock, spawn and weather.
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.WorldOptions;

public class PrimaryLevelData implements ServerLevelData, WorldData {
    private LevelSettings settings;
    private final WorldOptions worldOptions;
    private BlockPos spawnPos = BlockPos.ZERO;
    private long gameTime, dayTime;
    private int clearWeatherTime, rainTime, thunderTime;
    private boolean raining, thundering;

    public PrimaryLevelData(LevelSettings settings, WorldOptions worldOptions) { this.settings = settings; this.worldOptions = worldOptions; }
    @Override public ServerLevelData overworldData() { return this; }
    @Override public WorldOptions worldGenOptions() { return worldOptions; }
    @Override public GameType getGameType() { return settings.gameType(); }
    @Override public Difficulty getDifficulty() { return settings.difficulty(); }
    @Override public void setDifficulty(Difficulty d) { settings = new LevelSettings(settings.levelName(), settings.gameType(), settings.hardcore(), d, settings.allowCommands(), settings.gameRules()); }
    @Override public GameRules getGameRules() { return settings.gameRules(); }
    @Override public BlockPos getSpawnPos() { return spawnPos; }
    @Override public void setSpawn(BlockPos pos, float angle) { spawnPos = pos.immutable(); }
    @Override public long getGameTime() { return gameTime; }
    @Override public void setGameTime(long time) { gameTime = time; }
    @Override public long getDayTime() { return dayTime; }
    @Override public void setDayTime(long time) { dayTime = time; }
    @Override public int getClearWeatherTime() { return clearWeatherTime; }
    @Override public void setClearWeatherTime(int time) { clearWeatherTime = time; }
    @Override public boolean isRaining() { return raining; }
    @Override public void setRaining(boolean raining) { this.raining = raining; }
    @Override public int getRainTime() { return rainTime; }
    @Override public void setRainTime(int time) { rainTime = time; }
    @Override public boolean isThundering() { return thundering; }
    @Override public void setThundering(boolean thundering) { this.thundering = thundering; }
    @Override public int getThunderTime() { return thunderTime; }
    @Override public void setThunderTime(int time) { thunderTime = time; }
}
