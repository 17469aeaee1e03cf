// Stand-in for Diagonal Blocks' DiagonalBlockTypeImpl (another mod): its isTarget check counts a block state's properties.
package fuzs.diagonalblocks.api.v2.impl;

import java.util.Collection;
import net.minecraft.world.level.block.state.BlockState;

public class DiagonalBlockTypeImpl {
    // A fence or pane is a target when it has just the vanilla properties: four sides and waterlogged.
    public boolean isTarget(BlockState state) {
        Collection<?> properties = state.getProperties();
        return properties.size() == 5;
    }
}
