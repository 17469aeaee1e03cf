// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.advancements.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.level.*;

public class ServerPlayerGameMode {
    protected final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }
    /**
     * Always reports survival; Minecraft returns the player's current game mode.
     */
    public GameType getGameModeForPlayer() { return GameType.SURVIVAL; }

    public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        BlockPos pos = hit.getBlockPos();
        PlayerInteractEvent.RightClickBlock event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos, hit));
        if (event.isCanceled()) return event.getCancellationResult();
        BlockState state = level.getBlockState(pos);
        if (!player.isSecondaryUseActive()) {
            ItemInteractionResult r = state.useItemOn(stack.copy(), level, player, hand, hit);
            if (r.consumesAction()) return r.result();
            InteractionResult r2 = r == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && hand == InteractionHand.MAIN_HAND ? state.useWithoutItem(level, player, hit) : InteractionResult.PASS;
            if (r2.consumesAction()) return r2;
        }
        if (stack.isEmpty() || player.getCooldowns().isOnCooldown(stack.getItem())) return InteractionResult.PASS;
        ItemStack before = stack.copy();
        InteractionResult r = stack.useOn(new UseOnContext(player, hand, hit));
        if (r.consumesAction()) CriteriaTriggers.ITEM_USED_ON_BLOCK.trigger(player, pos, before);
        return r;
    }
    public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        PlayerInteractEvent.RightClickItem event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand));
        if (event.isCanceled()) return event.getCancellationResult();
        if (player.getCooldowns().isOnCooldown(stack.getItem())) return InteractionResult.PASS;
        InteractionResultHolder<ItemStack> r = stack.use(level, player, hand);
        if (r.getObject() != stack) player.setItemInHand(hand, r.getObject());
        return r.getResult();
    }
    public boolean destroyBlock(BlockPos pos) {
        Level level = player.level();
        BlockState state = level.getBlockState(pos);
        if (state.isAir() || NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player)).isCanceled()) return false;
        var be = level.getBlockEntity(pos);
        state = state.getBlock().playerWillDestroy(level, pos, state, player);
        if (!level.removeBlock(pos, false)) return false;
        state.getBlock().playerDestroy(level, player, pos, state, be, player.getMainHandItem().copy());
        return true;
    }
}
