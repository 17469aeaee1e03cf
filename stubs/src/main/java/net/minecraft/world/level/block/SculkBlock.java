// Stand-in for Minecraft's SculkBlock: sculk, which a charge can grow a sensor or shrieker from.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class SculkBlock extends Block {
    public SculkBlock(Properties properties) { super(properties); }
    public BlockState getRandomGrowthState(LevelAccessor level, BlockPos pos, RandomSource random, boolean worldgen) {
        BlockState state = random.nextInt(11) == 0 ? Blocks.SCULK_SHRIEKER.defaultBlockState().setValue(BlockStateProperties.CAN_SUMMON, worldgen) : Blocks.SCULK_SENSOR.defaultBlockState();
        return level.getFluidState(pos).isEmpty() ? state : state.setValue(BlockStateProperties.WATERLOGGED, true);
    }
}
