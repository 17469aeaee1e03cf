// Stand-in for Minecraft's TransparentBlock: glass-like blocks; faces between two of the same block are hidden.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class TransparentBlock extends Block {
    public TransparentBlock(Properties properties) { super(properties); }
    @Override protected boolean skipRendering(BlockState state, BlockState adjacent, Direction dir) { return adjacent.is(this); }
}
