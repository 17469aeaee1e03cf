// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.*;

public interface LevelHeightAccessor {
    int getHeight();
    int getMinBuildHeight();
    default int getMaxBuildHeight() { return getMinBuildHeight() + getHeight(); }
    default int getSectionsCount() { return getHeight() >> 4; }
    default int getMinSection() { return getMinBuildHeight() >> 4; }
    default int getSectionIndex(int y) { return (y >> 4) - getMinSection(); }
    default boolean isOutsideBuildHeight(BlockPos pos) { return isOutsideBuildHeight(pos.getY()); }
    default boolean isOutsideBuildHeight(int y) { return y < getMinBuildHeight() || y >= getMaxBuildHeight(); }
}
