// Stand-in for Minecraft's PositionalRandomFactory: a random source derived from a position.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public interface PositionalRandomFactory {
    RandomSource at(int x, int y, int z);
    default RandomSource at(BlockPos pos) { return at(pos.getX(), pos.getY(), pos.getZ()); }
}
