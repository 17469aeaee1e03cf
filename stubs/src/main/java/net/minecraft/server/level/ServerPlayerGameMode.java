// Stand-in for Minecraft's ServerPlayerGameMode: a player's game mode and its block and item use.
package net.minecraft.server.level;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
    protected final ServerPlayer player;
    private GameType gameModeForPlayer = GameType.SURVIVAL;

    public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }
    public GameType getGameModeForPlayer() { return gameModeForPlayer; }
    public boolean changeGameModeForPlayer(GameType type) {
        if (type == gameModeForPlayer) return false;
        gameModeForPlayer = type;
        Abilities a = player.getAbilities();
        boolean creative = type == GameType.CREATIVE, spectator = type == GameType.SPECTATOR;
        a.mayfly = a.invulnerable = creative || spectator; a.instabuild = creative; a.flying = spectator || creative && a.flying; a.mayBuild = type == GameType.SURVIVAL || creative;
        return true;
    }

    /** Posts RightClickBlock (a cancel answers with its result), then the block's use with the item, without it, then the item's use on the block. */
    public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        BlockPos pos = hit.getBlockPos();
        PlayerInteractEvent.RightClickBlock event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos, hit));
        if (event.isCanceled()) return event.getCancellationResult();
        if (gameModeForPlayer == GameType.SPECTATOR) return InteractionResult.PASS;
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
    /** Posts RightClickItem (a cancel answers with its result), then uses the item and puts what it returns in the hand. */
    public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        PlayerInteractEvent.RightClickItem event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand));
        if (event.isCanceled()) return event.getCancellationResult();
        if (gameModeForPlayer == GameType.SPECTATOR || player.getCooldowns().isOnCooldown(stack.getItem())) return InteractionResult.PASS;
        InteractionResultHolder<ItemStack> r = stack.use(level, player, hand);
        if (r.getObject() != stack) player.setItemInHand(hand, r.getObject());
        return r.getResult();
    }
    /** Posts BlockEvent.BreakEvent; unless cancelled, removes the block and (outside creative) drops it. */
    public boolean destroyBlock(BlockPos pos) {
        Level level = player.level();
        BlockState state = level.getBlockState(pos);
        if (state.isAir() || NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player)).isCanceled()) return false;
        var be = level.getBlockEntity(pos);
        state = state.getBlock().playerWillDestroy(level, pos, state, player);
        boolean removed = level.removeBlock(pos, false);
        if (removed && gameModeForPlayer != GameType.CREATIVE) state.getBlock().playerDestroy(level, player, pos, state, be, player.getMainHandItem().copy());
        return removed;
    }
}
