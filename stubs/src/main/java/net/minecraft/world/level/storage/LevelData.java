// Stand-in for Minecraft's LevelData: a level's spawn, clock, weather and rules as the level reads them.
package net.minecraft.world.level.storage;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;

public interface LevelData {
    BlockPos getSpawnPos();
    long getGameTime();
    long getDayTime();
    boolean isThundering();
    boolean isRaining();
    void setRaining(boolean raining);
    GameRules getGameRules();
    Difficulty getDifficulty();
}
