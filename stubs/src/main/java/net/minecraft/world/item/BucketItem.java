// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public class BucketItem extends Item implements DispensibleContainerItem {
    public final Fluid content;
    public BucketItem(Fluid content, Properties properties) { super(properties); this.content = content; }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Empty buckets cannot pick up fluid here; Minecraft clips against source fluids and fills
        // the bucket.
        ItemStack stack = player.getItemInHand(hand); BlockHitResult hit = getPlayerPOVHitResult(level, player, ClipContext.Fluid.NONE);
        if (hit.getType() != HitResult.Type.BLOCK) return InteractionResultHolder.pass(stack); BlockPos pos = level.getBlockState(hit.getBlockPos()).canBeReplaced() ? hit.getBlockPos() : hit.getBlockPos().relative(hit.getDirection());
        return emptyContents(player, level, pos, hit, stack) ? InteractionResultHolder.sidedSuccess(player.getAbilities().instabuild ? stack : new ItemStack(Items.BUCKET), level.isClientSide) : InteractionResultHolder.fail(stack);
    }
    /**
     * No waterlogging, nether evaporation or sound here, unlike Minecraft.
     */
    public boolean emptyContents(Player player, Level level, BlockPos pos, BlockHitResult hit, ItemStack container) { BlockState state = level.getBlockState(pos); return content != Fluids.EMPTY && (state.isAir() || state.canBeReplaced()) && level.setBlock(pos, content.defaultFluidState().createLegacyBlock(), 11); }
}
