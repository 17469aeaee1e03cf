/*
 * Adds a BOTTOM flag to vines that marks the lowest block of a willow vine strand. BOTTOM is set
 * when the vine is placed and again whenever the block below it changes. Both paths go through
 * refreshBottomFaces, so the rule lives in one place.
 */
package evvomex.thesift.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/** Willow vines: BOTTOM is true unless willow vine continues below. */
public final class OvergrownWillowVinesBlock extends VineBlock {
    /**
     * True when no willow vine hangs directly below.
     */
    public static final BooleanProperty BOTTOM = BooleanProperty.create("bottom");

    public OvergrownWillowVinesBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // A lone vine is its own bottom.
        registerDefaultState(defaultBlockState().setValue(BOTTOM, true));
    }

    /**
     * States without BOTTOM come back unchanged. BOTTOM becomes false only when the block below is
     * a willow vine; air, vanilla vines or any other block make it true.
     */
    public static BlockState refreshBottomFaces(BlockState vine, BlockState below) {
        return vine.hasProperty(BOTTOM) ? vine.setValue(BOTTOM, !(below.getBlock() instanceof OvergrownWillowVinesBlock)) : vine;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(BOTTOM);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockState state = super.getStateForPlacement(context);
        // A null state, meaning the vine cannot attach, is passed through. Otherwise the block
        // under the placement position decides BOTTOM.
        return state == null ? null : refreshBottomFaces(state, context.getLevel().getBlockState(context.getClickedPos().below()));
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        BlockState updated = super.updateShape(state, direction, neighbor, level, pos, neighborPos);
        // Only a change below can affect BOTTOM; other directions keep the parent's result. For
        // example, breaking the vine underneath makes the neighbor air, so this vine becomes the
        // bottom.
        return direction == Direction.DOWN ? refreshBottomFaces(updated, neighbor) : updated;
    }
}
