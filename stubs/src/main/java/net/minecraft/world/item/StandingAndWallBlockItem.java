// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class StandingAndWallBlockItem extends BlockItem {
    protected final Block wallBlock;
    public StandingAndWallBlockItem(Block block, Block wallBlock, Properties properties, Direction attachmentDirection) { super(block, properties); this.wallBlock = wallBlock; BY_BLOCK.put(wallBlock, this); }
    /**
     * The attachment direction is ignored and only a horizontal clicked face tries the wall block,
     * whereas the game tries each looking direction.
     */
    protected BlockState getPlacementState(BlockPlaceContext ctx) { BlockState wall = ctx.getClickedFace().getAxis().isHorizontal() ? wallBlock.getStateForPlacement(ctx) : null; return wall != null && wall.canSurvive(ctx.getLevel(), ctx.getClickedPos()) ? wall : super.getPlacementState(ctx); }
}
