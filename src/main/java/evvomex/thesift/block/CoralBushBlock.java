/*
 * A bush-type plant with a hitbox thirteen pixels tall that may stand on the mod's coral,
 * siftslate, soulshale, rubble and healthy-sculk blocks, as well as on whatever the base BushBlock
 * accepts. Its codec is one shared instance built from the properties constructor.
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

public final class CoralBushBlock extends BushBlock {
   public static final MapCodec<CoralBushBlock> CODEC = simpleCodec(CoralBushBlock::new);

   @Override
   public MapCodec<CoralBushBlock> codec() {
      return CODEC;
   }

   public CoralBushBlock(BlockBehaviour.Properties properties) {
      super(properties);
   }

   @Override
   public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
      // Full block width, 13 of 16 pixels high, so the top three pixels of the space are left
      // open.
      return Block.box(0, 0, 0, 16, 13, 16);
   }

   @Override
   public boolean mayPlaceOn(BlockState floor, BlockGetter level, BlockPos pos) {
      // Falls back to BushBlock's own rule last, so floors accepted by the base class stay valid.
      return floor.is(ModBlocks.CORAL_SOIL) || floor.is(ModBlocks.CORAL_GROWTH) || floor.is(ModBlocks.BRIGHT_CORAL_GROWTH)
         || floor.is(ModBlocks.SIFTSLATE) || floor.is(ModBlocks.SIFTSLATE_GROWTH) || floor.is(ModBlocks.SOULSHALE)
         || floor.is(ModBlocks.SOULSHALE_GROWTH) || floor.is(ModBlocks.COBBLED_SIFTSLATE) || floor.is(ModBlocks.SIFT_RUBBLE)
         || floor.is(ModBlocks.HEALTHY_SCULK) || floor.is(ModBlocks.HEALTHY_SCULK_CARTILAGE) || floor.is(ModBlocks.HEALTHY_SCULK_PORES)
         || floor.is(ModBlocks.DRY_HEALTHY_SCULK) || floor.is(ModBlocks.DRY_HEALTHY_SCULK_GROWTH) || super.mayPlaceOn(floor, level, pos);
   }
}
