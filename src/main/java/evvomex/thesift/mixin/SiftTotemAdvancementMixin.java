/*
 * Awards the "the_sift/stronger_than_gods" advancement when the vanilla used-totem trigger fires
 * for a player that IchorRegeneration.isTouching reports true for.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.advancement.ModAdvancements;
import evvomex.thesift.fluid.IchorRegeneration;

import net.minecraft.advancements.critereon.UsedTotemTrigger;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(UsedTotemTrigger.class)
public abstract class SiftTotemAdvancementMixin {
   /**
    * Injecting at TAIL runs after the vanilla trigger body; require = 1 makes mixin application
    * fail if no matching trigger method is found.
    */
   @Inject(method = "trigger", at = @At("TAIL"), require = 1)
   private void theSift$usedTotem(ServerPlayer player, ItemStack totem, CallbackInfo ci) {
      if (IchorRegeneration.isTouching(player)) {
         ModAdvancements.award(player, "the_sift/stronger_than_gods");
      }
   }
}
