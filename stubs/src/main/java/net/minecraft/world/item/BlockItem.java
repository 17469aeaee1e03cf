// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.advancements.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.util.*;
import net.neoforged.neoforge.event.level.*;

public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }
    public Block getBlock() { return block; }
    public InteractionResult useOn(UseOnContext context) { return place(new BlockPlaceContext(context)); }
    /**
     * This skips Minecraft's entity-collision check, so blocks can be placed inside entities.
     */
    protected BlockState getPlacementState(BlockPlaceContext ctx) { BlockState s = block.getStateForPlacement(ctx); return s != null && s.canSurvive(ctx.getLevel(), ctx.getClickedPos()) ? s : null; }
    public InteractionResult place(BlockPlaceContext ctx) {
        Level level = ctx.getLevel(); BlockPos pos = ctx.getClickedPos(); BlockState state = ctx.canPlace() ? getPlacementState(ctx) : null, before = level.getBlockState(pos);
        if (state == null || !level.setBlock(pos, state, 11)) return InteractionResult.FAIL;
        if (!level.isClientSide && NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(BlockSnapshot.create(level.dimension(), level, pos), level.getBlockState(pos.relative(ctx.getClickedFace().getOpposite())), ctx.getPlayer())).isCanceled()) { level.setBlock(pos, before, 11); return InteractionResult.FAIL; }
        // Unlike Minecraft, no place sound or game event is produced, and the stack's block-entity
        // and block-state data are not copied.
        BlockState placed = level.getBlockState(pos); placed.getBlock().setPlacedBy(level, pos, placed, ctx.getPlayer(), ctx.getItemInHand());
        if (ctx.getPlayer() instanceof ServerPlayer sp) CriteriaTriggers.PLACED_BLOCK.trigger(sp, pos, ctx.getItemInHand());
        ctx.getItemInHand().consume(1, ctx.getPlayer()); return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
