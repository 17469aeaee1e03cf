/*
 * A bush-type plant that may stand on the mod's coral, siftslate, soulshale-growth, healthy-sculk
 * and willow-foliage blocks, or on any block in the dirt tag. The listed floors replace
 * BushBlock's own rule rather than adding to it, and subclasses can narrow them further by
 * overriding mayPlaceOn.
 */
package evvomex.thesift.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SiftPlantBlock extends BushBlock {
   @Override
   protected MapCodec<? extends BushBlock> codec() {
      // Builds a codec from the single-argument constructor on each call.
      return simpleCodec(SiftPlantBlock::new);
   }

   public SiftPlantBlock(BlockBehaviour.Properties properties) {
      super(properties);
   }

   protected SiftPlantBlock(BlockBehaviour.Properties properties, boolean allowVanillaVegetationSoil) {
      super(properties);
   }

   protected boolean mayPlaceOn(BlockState floor, BlockGetter level, BlockPos pos) {
      // BushBlock's own check is not consulted, so only these blocks and the dirt tag count as
      // valid ground.
      return floor.is(ModBlocks.CORAL_GROWTH)
         || floor.is(ModBlocks.BRIGHT_CORAL_GROWTH)
         || floor.is(ModBlocks.CORAL_SOIL)
         || floor.is(ModBlocks.SIFTSLATE)
         || floor.is(ModBlocks.SIFTSLATE_GROWTH)
         || floor.is(ModBlocks.SOULSHALE_GROWTH)
         || floor.is(ModBlocks.HEALTHY_SCULK)
         || floor.is(ModBlocks.HEALTHY_SCULK_CARTILAGE)
         || floor.is(ModBlocks.HEALTHY_SCULK_PORES)
         || floor.is(ModBlocks.DRY_HEALTHY_SCULK)
         || floor.is(ModBlocks.DRY_HEALTHY_SCULK_GROWTH)
         || floor.is(ModBlocks.ASH_WILLOW_FOLIAGE)
         || floor.is(ModBlocks.OVERGROWN_WILLOW_FOLIAGE)
         || floor.is(BlockTags.DIRT);
   }
}
