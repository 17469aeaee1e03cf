/*
 * Makes a two-block berry bush that ripens by random ticks. Only an unripe lower half ticks, and
 * each tick it has a one in five chance to set GROWN. Setting GROWN writes the block again, which
 * runs onPlace. onPlace then copies GROWN to the other half so both halves agree.
 */
package evvomex.thesift.block;

import evvomex.thesift.worldgen.SiftLandmarkTerrain;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

/** A two-block bush whose lower half ripens one random tick in five; both halves keep the same GROWN. */
public final class BlubbyBerriesBushBlock extends DoublePlantBlock {
    /**
     * Whether the berries are ripe, kept on both halves.
     */
    public static final BooleanProperty GROWN = BooleanProperty.create("grown");

    public BlubbyBerriesBushBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // New bushes start unripe.
        registerDefaultState(defaultBlockState().setValue(GROWN, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(GROWN);
    }

    /** Grows on the natural ground its patches are placed on, dirt included. */
    @Override
    protected boolean mayPlaceOn(BlockState floor, BlockGetter level, BlockPos pos) { return SiftLandmarkTerrain.isGround(floor); }

    /**
     * An upper half or a ripe bush never ticks, so a fully ripe bush costs no random ticks.
     */
    @Override
    protected boolean isRandomlyTicking(BlockState state) { return !state.getValue(GROWN) && state.getValue(HALF) == DoubleBlockHalf.LOWER; }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // nextInt(5) is 0 for one value in five, so a tick ripens the bush with chance 1/5. The
        // new state is sent to clients only, and writing it triggers onPlace below.
        if (random.nextInt(5) == 0) level.setBlock(pos, state.setValue(GROWN, true), Block.UPDATE_CLIENTS);
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        // The partner is one block above a lower half and one block below an upper half.
        BlockPos otherPos = state.getValue(HALF) == DoubleBlockHalf.LOWER ? pos.above() : pos.below();
        BlockState other = level.getBlockState(otherPos);
        // The partner is rewritten only when it is the opposite half of this bush and its GROWN
        // differs. When the partner's own onPlace then runs, it finds equal values and stops, so
        // the two halves never keep updating each other.
        if (other.is(this) && other.getValue(HALF) != state.getValue(HALF) && other.getValue(GROWN) != state.getValue(GROWN)) {
            level.setBlock(otherPos, other.setValue(GROWN, state.getValue(GROWN)), Block.UPDATE_CLIENTS);
        }
    }
}
