// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class MultifaceBlock extends Block {
    private static final BooleanProperty[] FACES = {DOWN, UP, NORTH, SOUTH, WEST, EAST};
    public MultifaceBlock(Properties properties) { super(properties); BlockState s = stateDefinition.any(); for (BooleanProperty p : FACES) s = s.setValue(p, false); registerDefaultState(s); }
    /**
     * Every face is added here; Minecraft adds only the faces the block supports.
     */
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(FACES); }
    public static BooleanProperty getFaceProperty(Direction d) { return FACES[d.ordinal()]; }
}
