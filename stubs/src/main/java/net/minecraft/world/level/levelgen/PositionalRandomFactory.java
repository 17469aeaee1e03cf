// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.*;
import net.minecraft.util.*;

public interface PositionalRandomFactory {
    RandomSource at(int x, int y, int z);
    default RandomSource at(BlockPos pos) { return at(pos.getX(), pos.getY(), pos.getZ()); }
}
