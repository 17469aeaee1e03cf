// Stand-in for Minecraft's WorldData: world-wide settings and the overworld's level data.
package net.minecraft.world.level.storage;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.WorldOptions;

public interface WorldData {
    ServerLevelData overworldData();
    WorldOptions worldGenOptions();
    GameType getGameType();
    Difficulty getDifficulty();
    void setDifficulty(Difficulty difficulty);
    GameRules getGameRules();
}
