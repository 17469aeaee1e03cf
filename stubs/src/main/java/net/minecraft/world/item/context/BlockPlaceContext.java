// Stand-in for Minecraft's BlockPlaceContext: where a block would be placed.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.phys.Vec3;

public class BlockPlaceContext extends UseOnContext {
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext ctx) {
        super(ctx.getLevel(), ctx.getPlayer(), ctx.getHand(), ctx.getItemInHand(), ctx.getHitResult());
        replaceClicked = getLevel().getBlockState(super.getClickedPos()).canBeReplaced(this);
    }
    @Override public BlockPos getClickedPos() { return replaceClicked ? super.getClickedPos() : super.getClickedPos().relative(getClickedFace()); }
    public boolean canPlace() { return replaceClicked || getLevel().getBlockState(getClickedPos()).canBeReplaced(this); }
    public Direction getNearestLookingDirection() { if (getPlayer() == null) return Direction.DOWN; Vec3 v = getPlayer().getLookAngle(); return Direction.getNearest(v.x, v.y, v.z); }
}
