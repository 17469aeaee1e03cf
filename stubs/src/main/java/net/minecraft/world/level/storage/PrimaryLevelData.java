// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;

public class PrimaryLevelData implements ServerLevelData, WorldData {
    private LevelSettings settings;
    private final WorldOptions worldOptions;
    private BlockPos spawnPos = BlockPos.ZERO;
    private long gameTime, dayTime;
    private boolean raining, thundering;
    private int clearWeatherTime, rainTime, thunderTime;

    public PrimaryLevelData(LevelSettings settings, WorldOptions worldOptions) { this.settings = settings; this.worldOptions = worldOptions; }
    public ServerLevelData overworldData() { return this; }
    public WorldOptions worldGenOptions() { return worldOptions; }
    public GameType getGameType() { return settings.gameType(); }
    public Difficulty getDifficulty() { return settings.difficulty(); }
    public void setDifficulty(Difficulty d) { settings = new LevelSettings(settings.levelName(), settings.gameType(), settings.hardcore(), d, settings.allowCommands(), settings.gameRules()); }
    public GameRules getGameRules() { return settings.gameRules(); }
    public BlockPos getSpawnPos() { return spawnPos; }
    /**
     * Drops the angle, which Minecraft keeps as the spawn angle.
     */
    public void setSpawn(BlockPos pos, float angle) { spawnPos = pos.immutable(); }
    public long getGameTime() { return gameTime; }
    public void setGameTime(long time) { gameTime = time; }
    public long getDayTime() { return dayTime; }
    public void setDayTime(long time) { dayTime = time; }
    public int getClearWeatherTime() { return clearWeatherTime; }
    public void setClearWeatherTime(int time) { clearWeatherTime = time; }
    public int getRainTime() { return rainTime; }
    public void setRainTime(int time) { rainTime = time; }
    public int getThunderTime() { return thunderTime; }
    public void setThunderTime(int time) { thunderTime = time; }
    public boolean isRaining() { return raining; }
    public void setRaining(boolean raining) { this.raining = raining; }
    public boolean isThundering() { return thundering; }
    public void setThundering(boolean thundering) { this.thundering = thundering; }
}
