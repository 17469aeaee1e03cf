// Stand-in for Minecraft's StandingAndWallBlockItem: places the wall block on a side face.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class StandingAndWallBlockItem extends BlockItem {
    protected final Block wallBlock;
    public StandingAndWallBlockItem(Block block, Block wallBlock, Properties properties, Direction attachmentDirection) { super(block, properties); this.wallBlock = wallBlock; BY_BLOCK.put(wallBlock, this); }
    @Override protected BlockState getPlacementState(BlockPlaceContext ctx) {
        BlockState wall = ctx.getClickedFace().getAxis().isHorizontal() ? wallBlock.getStateForPlacement(ctx) : null;
        return wall != null && wall.canSurvive(ctx.getLevel(), ctx.getClickedPos()) ? wall : super.getPlacementState(ctx);
    }
}
