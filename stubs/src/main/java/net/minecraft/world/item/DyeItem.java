// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;

public class DyeItem extends Item {
    private final DyeColor dyeColor;
    public DyeItem(DyeColor color, Properties properties) { super(properties); dyeColor = color; }
    public DyeColor getDyeColor() { return dyeColor; }
    /**
     * Unlike Minecraft, this plays no dye sound and does not check that the sheep is alive.
     */
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { if (!(target instanceof Sheep sheep) || sheep.isSheared() || sheep.getColor() == dyeColor) return InteractionResult.PASS; if (!player.level().isClientSide) { sheep.setColor(dyeColor); stack.shrink(1); } return InteractionResult.sidedSuccess(player.level().isClientSide); }
}
