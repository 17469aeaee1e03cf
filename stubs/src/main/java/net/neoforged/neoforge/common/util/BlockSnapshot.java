// Stand-in for NeoForge.
package net.neoforged.neoforge.common.util;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;

public record BlockSnapshot(LevelAccessor getLevel, BlockPos getPos, BlockState getState) {
    /**
     * The dimension argument is ignored; NeoForge stores it in the snapshot.
     */
    public static BlockSnapshot create(ResourceKey<Level> dimension, LevelAccessor level, BlockPos pos) { return new BlockSnapshot(level, pos.immutable(), level.getBlockState(pos)); }
    public BlockState getCurrentState() { return getLevel.getBlockState(getPos); }
}
