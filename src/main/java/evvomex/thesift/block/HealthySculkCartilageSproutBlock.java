/*
 * A sprout that may stand only on healthy sculk cartilage, replacing the parent's placement rule
 * entirely. Its codec is built from the properties constructor.
 */
package evvomex.thesift.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class HealthySculkCartilageSproutBlock extends SiftSproutBlock {
   public HealthySculkCartilageSproutBlock(BlockBehaviour.Properties properties) {
      super(properties);
   }

   @Override
   protected MapCodec<? extends BushBlock> codec() {
      // A new codec is built on each call and is not cached.
      return simpleCodec(HealthySculkCartilageSproutBlock::new);
   }

   @Override
   protected boolean mayPlaceOn(BlockState floor, BlockGetter level, BlockPos pos) {
      return floor.is(ModBlocks.HEALTHY_SCULK_CARTILAGE);
   }
}
