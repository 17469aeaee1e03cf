// Stand-in for Diagonal Blocks' DiagonalBlockTypeImpl (another mod).
package fuzs.diagonalblocks.api.v2.impl;

import net.minecraft.world.level.block.state.BlockState;

public class DiagonalBlockTypeImpl {
    public boolean isTarget(BlockState state) { return state.getProperties().size() == 5; }
}
