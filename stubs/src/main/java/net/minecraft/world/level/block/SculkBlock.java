// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class SculkBlock extends Block {
    public SculkBlock(Properties properties) { super(properties); }
    /**
     * Unlike Minecraft, sets waterlogged without first checking that the state has that property.
     */
    public BlockState getRandomGrowthState(LevelAccessor level, BlockPos pos, RandomSource random, boolean worldgen) { BlockState state = random.nextInt(11) == 0 ? Blocks.SCULK_SHRIEKER.defaultBlockState().setValue(BlockStateProperties.CAN_SUMMON, worldgen) : Blocks.SCULK_SENSOR.defaultBlockState(); return level.getFluidState(pos).isEmpty() ? state : state.setValue(BlockStateProperties.WATERLOGGED, true); }
}
