// Stand-in for Minecraft's MultifaceBlock: a thin growth on any faces of its space (glow lichen, sculk vein).
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class MultifaceBlock extends Block {
    private static final BooleanProperty[] FACES = {BlockStateProperties.DOWN, BlockStateProperties.UP, BlockStateProperties.NORTH, BlockStateProperties.SOUTH, BlockStateProperties.WEST, BlockStateProperties.EAST};
    public MultifaceBlock(Properties properties) {
        super(properties);
        BlockState s = stateDefinition.any();
        for (BooleanProperty p : FACES) s = s.setValue(p, false);
        registerDefaultState(s);
    }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(FACES); }
    public static BooleanProperty getFaceProperty(Direction d) { return FACES[d.ordinal()]; }
    public static boolean hasFace(BlockState state, Direction d) { return state.getOptionalValue(getFaceProperty(d)).orElse(false); }
}
