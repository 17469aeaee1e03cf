// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;

public interface LevelData {
    BlockPos getSpawnPos();
    long getGameTime();
    long getDayTime();
    boolean isThundering();
    boolean isRaining();
    /**
     * This default does nothing here; Minecraft's interface declares it abstract.
     */
    default void setRaining(boolean raining) {}
    GameRules getGameRules();
    Difficulty getDifficulty();
}
