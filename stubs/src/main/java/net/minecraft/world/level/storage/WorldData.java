// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import net.minecraft.world.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;

public interface WorldData {
    ServerLevelData overworldData();
    WorldOptions worldGenOptions();
    GameType getGameType();
    Difficulty getDifficulty();
    void setDifficulty(Difficulty difficulty);
    GameRules getGameRules();
}
