// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import net.minecraft.core.*;

public interface WritableLevelData extends LevelData {
    /**
     * A no-op default here, abstract in Minecraft.
     */
    default void setSpawn(BlockPos pos, float angle) {}
}
