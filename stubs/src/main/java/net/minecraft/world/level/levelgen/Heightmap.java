// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen;

import java.util.function.*;
import net.minecraft.world.level.block.state.*;

public class Heightmap {
    public enum Types {
        OCEAN_FLOOR, MOTION_BLOCKING;
        public Predicate<BlockState> isOpaque() { return s -> s.blocksMotion() || this == MOTION_BLOCKING && !s.getFluidState().isEmpty(); }
    }
}
