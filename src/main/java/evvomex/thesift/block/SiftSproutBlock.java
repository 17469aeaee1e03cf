/*
 * A bush-type plant block whose outline is one fixed box, the same for every state, position and
 * context. The constructor passes false to the shared Sift plant base, and the codec rebuilds the
 * block from its properties alone.
 */
package evvomex.thesift.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A low Sift plant, 10 pixels wide and 8 tall. */
public class SiftSproutBlock extends SiftPlantBlock {
    /**
     * Pixel units. x and z run from 3 to 13, giving a 10-pixel width centred in the 16-pixel
     * block, and y runs from 0 to 8, half the block's height.
     */
    private static final VoxelShape SHAPE = Block.box(3, 0, 3, 13, 8, 13);

    public SiftSproutBlock(BlockBehaviour.Properties properties) { super(properties, false); }

    @Override protected MapCodec<? extends BushBlock> codec() { return simpleCodec(SiftSproutBlock::new); }
    @Override protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return SHAPE; }
}
