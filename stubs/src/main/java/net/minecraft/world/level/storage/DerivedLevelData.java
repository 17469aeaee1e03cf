// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;

public class DerivedLevelData implements ServerLevelData {
    private final WorldData worldData;
    private final ServerLevelData wrapped;
    public DerivedLevelData(WorldData worldData, ServerLevelData wrapped) { this.worldData = worldData; this.wrapped = wrapped; }
    public BlockPos getSpawnPos() { return wrapped.getSpawnPos(); }
    public long getGameTime() { return wrapped.getGameTime(); }
    public long getDayTime() { return wrapped.getDayTime(); }
    public boolean isThundering() { return wrapped.isThundering(); }
    public boolean isRaining() { return wrapped.isRaining(); }
    public int getRainTime() { return wrapped.getRainTime(); }
    public int getThunderTime() { return wrapped.getThunderTime(); }
    public int getClearWeatherTime() { return wrapped.getClearWeatherTime(); }
    public GameRules getGameRules() { return worldData.getGameRules(); }
    public Difficulty getDifficulty() { return worldData.getDifficulty(); }
    public GameType getGameType() { return worldData.getGameType(); }
}
