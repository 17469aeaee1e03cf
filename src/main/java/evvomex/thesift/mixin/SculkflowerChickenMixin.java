/*
 * Intercepts Animal.mobInteract before vanilla runs. When the animal is a chicken and the hand
 * holds sculkflower seeds, the server consumes one seed (unless the player has instabuild),
 * applies poison, and deals maximum damage credited to the player. Both sides then return SUCCESS,
 * so vanilla feeding or breeding never runs for that item.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.item.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Feeding sculkflower seeds to a chicken poisons and kills it. */
@Mixin(Animal.class)
public abstract class SculkflowerChickenMixin {
    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    private void theSift$poisonChicken(Player player, InteractionHand hand,
                                       CallbackInfoReturnable<InteractionResult> cir) {
        Animal chicken = (Animal) (Object) this;
        ItemStack stack = player.getItemInHand(hand);
        // Any other animal or item falls through to vanilla mobInteract unchanged.
        if (chicken.getType() != EntityType.CHICKEN || !stack.is(ModItems.SCULKFLOWER_SEEDS)) return;

        // On the client nothing is changed, but SUCCESS is still returned below so both sides
        // treat the interaction as consumed.
        if (chicken.level() instanceof ServerLevel) {
            if (!player.getAbilities().instabuild) stack.shrink(1);
            // 900 ticks is 45 seconds at 20 ticks per second.
            chicken.addEffect(new MobEffectInstance(MobEffects.POISON, 900));
            // An invulnerable chicken is only killed when the player is in creative mode.
            if (player.isCreative() || !chicken.isInvulnerable()) {
                chicken.hurt(chicken.damageSources().playerAttack(player), Float.MAX_VALUE);
            }
        }
        cir.setReturnValue(InteractionResult.SUCCESS);
    }
}
