// Stand-in for Minecraft's WritableLevelData: level data whose spawn can be set.
package net.minecraft.world.level.storage;

import net.minecraft.core.*;

public interface WritableLevelData extends LevelData {
    void setSpawn(BlockPos pos, float angle);
}
