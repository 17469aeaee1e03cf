// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.*;

public interface WorldGenLevel extends ServerLevelAccessor {
    long getSeed();
    default boolean ensureCanWrite(BlockPos pos) { return true; }
}
