// Stand-in for Minecraft's AbstractCauldronBlock: a cauldron whose item uses come from its interaction map.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public abstract class AbstractCauldronBlock extends Block {
    protected final CauldronInteraction.InteractionMap interactions;
    public AbstractCauldronBlock(Properties properties, CauldronInteraction.InteractionMap interactions) { super(properties); this.interactions = interactions; }
    public abstract boolean isFull(BlockState state);
    @Override protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        CauldronInteraction i = interactions.map().get(stack.getItem());
        return i == null ? ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION : i.interact(state, level, pos, player, hand, stack);
    }
}
