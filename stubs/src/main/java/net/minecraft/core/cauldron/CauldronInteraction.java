// Stand-in for Minecraft.
package net.minecraft.core.cauldron;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public interface CauldronInteraction {
    InteractionMap EMPTY = newInteractionMap("empty");
    ItemInteractionResult interact(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack stack);
    /**
     * Ignores the name, and the map gives null for an unmapped item; Minecraft's map returns an
     * interaction that passes to the default block interaction.
     */
    static InteractionMap newInteractionMap(String name) { return new InteractionMap(new HashMap<>()); }
    static ItemInteractionResult fillBucket(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack empty, ItemStack filled, Predicate<BlockState> full, SoundEvent sound) {
        return full.test(state) ? swap(level, pos, player, hand, empty, filled, Blocks.CAULDRON.defaultBlockState(), sound) : ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }
    static ItemInteractionResult emptyBucket(Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack filled, BlockState state, SoundEvent sound) { return swap(level, pos, player, hand, filled, new ItemStack(Items.BUCKET), state, sound); }
    private static ItemInteractionResult swap(Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack held, ItemStack result, BlockState state, SoundEvent sound) {
        if (!level.isClientSide) {
            held.shrink(1);
            if (held.isEmpty()) player.setItemInHand(hand, result); else player.getInventory().add(result);
            level.setBlockAndUpdate(pos, state);
            level.playSound(null, pos, sound, SoundSource.BLOCKS, 1, 1);
        }
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }
    record InteractionMap(Map<Item, CauldronInteraction> map) {}
}
