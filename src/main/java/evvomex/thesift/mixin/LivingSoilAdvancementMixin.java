/*
 * Hooks the end of trigger, after the vanilla criteria have been evaluated, and passes the player
 * and position on.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.advancement.ModAdvancements;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.critereon.ItemUsedOnLocationTrigger;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/// Reports every placed-block trigger to the seed-planting advancement check.
@Mixin(ItemUsedOnLocationTrigger.class)
public abstract class LivingSoilAdvancementMixin {
    @Inject(method = "trigger", at = @At("TAIL"), require = 1)
    private void theSift$plantedSeeds(ServerPlayer player, BlockPos location, ItemStack stack, CallbackInfo ci) {
        // This trigger class has more than one registered instance, and the identity check against
        // CriteriaTriggers.PLACED_BLOCK keeps the other instances from reaching the advancement.
        if ((Object) this == CriteriaTriggers.PLACED_BLOCK) {
            ModAdvancements.onSeedsPlanted(player, location);
        }
    }
}
