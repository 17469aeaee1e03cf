/*
 * Defines one cell of a Sift portal as a thin pane standing along a horizontal axis. AXIS picks
 * the pane's orientation from the placer's facing, and ACTIVE starts false. Entities pass through
 * it, since it has an outline but no collision. No block model is drawn, and each cell carries a
 * SiftPortalBlockEntity.
 */
package evvomex.thesift.block;

import com.mojang.serialization.MapCodec;

import evvomex.thesift.block.entity.SiftPortalBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/** One cell of a Sift portal, in the plane of its axis. */
public class SiftPortalBlock extends Block implements EntityBlock {
    /**
     * X or Z: the horizontal axis the pane runs along.
     */
    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.HORIZONTAL_AXIS;
    /**
     * Starts false; no code in this class changes it.
     */
    public static final BooleanProperty ACTIVE = BooleanProperty.create("active");
    /**
     * A 4-pixel-thick slab from z 6 to 10 that spans the full width in x, for panes along X.
     * Z_SHAPE is the same slab turned to run along Z.
     */
    private static final VoxelShape X_SHAPE = Block.box(0, 0, 6, 16, 16, 10);
    private static final VoxelShape Z_SHAPE = Block.box(6, 0, 0, 10, 16, 16);

    public SiftPortalBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any().setValue(AXIS, Direction.Axis.X).setValue(ACTIVE, false));
    }

    /**
     * The codec rebuilds the block from its properties alone.
     */
    @Override protected MapCodec<? extends Block> codec() { return simpleCodec(SiftPortalBlock::new); }
    /**
     * Only these two properties exist, since the Block superclass adds none.
     */
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(AXIS, ACTIVE); }

    /// The portal faces the placer.
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // A placer facing north or south (the Z axis) gets a pane along X, and one facing east or
        // west gets a pane along Z. Either way the pane's face looks toward the placer.
        return defaultBlockState().setValue(AXIS, context.getHorizontalDirection().getAxis() == Direction.Axis.Z ? Direction.Axis.X : Direction.Axis.Z);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The outline, used for targeting, follows the pane's axis.
        return state.getValue(AXIS) == Direction.Axis.X ? X_SHAPE : Z_SHAPE;
    }

    @Override
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.empty(); }

    /**
     * No block model is drawn for any state.
     */
    @Override protected RenderShape getRenderShape(BlockState state) { return RenderShape.INVISIBLE; }
    /**
     * Each cell holds its own block entity.
     */
    @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new SiftPortalBlockEntity(pos, state); }
}
