// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.cauldron.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public abstract class AbstractCauldronBlock extends Block {
    protected final CauldronInteraction.InteractionMap interactions;
    public AbstractCauldronBlock(Properties properties, CauldronInteraction.InteractionMap interactions) { super(properties); this.interactions = interactions; }
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { CauldronInteraction i = interactions.map().get(stack.getItem()); return i == null ? ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION : i.interact(state, level, pos, player, hand, stack); }
}
