// Stand-in for Minecraft's BlockItem: an item.
package net.minecraft.world.item;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.util.BlockSnapshot;
import net.neoforged.neoforge.event.level.BlockEvent;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }
    public Block getBlock() { return block; }
    @Override public String getDescriptionId() { return block.getDescriptionId(); }
    @Override public InteractionResult useOn(UseOnContext context) { return place(new BlockPlaceContext(context)); }
    protected BlockState getPlacementState(BlockPlaceContext ctx) { BlockState s = block.getStateForPlacement(ctx); return s != null && s.canSurvive(ctx.getLevel(), ctx.getClickedPos()) ? s : null; }
    /** Places the block's placement state where it survives; a cancelled EntityPlaceEvent puts back what was there. */
    public InteractionResult place(BlockPlaceContext ctx) {
        Level level = ctx.getLevel();
        BlockPos pos = ctx.getClickedPos();
        BlockState state = ctx.canPlace() ? getPlacementState(ctx) : null;
        if (state == null) return InteractionResult.FAIL;
        BlockSnapshot before = BlockSnapshot.create(level.dimension(), level, pos);
        if (!level.setBlock(pos, state, 11)) return InteractionResult.FAIL;
        if (!level.isClientSide && NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(BlockSnapshot.create(level.dimension(), level, pos), level.getBlockState(pos.relative(ctx.getClickedFace().getOpposite())), ctx.getPlayer())).isCanceled()) {
            level.setBlock(pos, before.getState(), 11);
            return InteractionResult.FAIL;
        }
        level.getBlockState(pos).getBlock().setPlacedBy(level, pos, level.getBlockState(pos), ctx.getPlayer(), ctx.getItemInHand());
        if (ctx.getPlayer() instanceof ServerPlayer sp) CriteriaTriggers.PLACED_BLOCK.trigger(sp, pos, ctx.getItemInHand());
        ctx.getItemInHand().consume(1, ctx.getPlayer());
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
