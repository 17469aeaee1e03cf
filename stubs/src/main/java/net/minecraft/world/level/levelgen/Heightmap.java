// Stand-in for Minecraft's Heightmap: which blocks count as the top of a column.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE(s -> !s.isAir()), OCEAN_FLOOR(BlockState::blocksMotion), MOTION_BLOCKING(s -> s.blocksMotion() || !s.getFluidState().isEmpty());
        private final Predicate<BlockState> isOpaque;
        Types(Predicate<BlockState> isOpaque) { this.isOpaque = isOpaque; }
        public Predicate<BlockState> isOpaque() { return isOpaque; }
    }
}
