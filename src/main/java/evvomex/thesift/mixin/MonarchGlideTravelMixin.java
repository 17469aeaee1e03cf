/*
 * Rewrites the movement vector that LivingEntity.travel passes to move. For a fall-flying player,
 * the vector goes through the player's MonarchFlight, reached by casting to MonarchFlightAccess.
 * Other entities, and players who are not gliding, move by the vector unchanged.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.item.MonarchFlightAccess;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/// A gliding player moves by MonarchFlight.movement.
@Mixin(LivingEntity.class)
public abstract class MonarchGlideTravelMixin {
    @ModifyArg(method = "travel", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/entity/LivingEntity;move(Lnet/minecraft/world/entity/MoverType;Lnet/minecraft/world/phys/Vec3;)V"),
            index = 1)
    private Vec3 theSift$monarchLift(Vec3 movement) {
        // Casting through Object lets the instanceof test compile, since the mixin class itself is
        // not a Player.
        return (Object) this instanceof Player player && player.isFallFlying()
                ? ((MonarchFlightAccess) player).theSift$monarchFlight().movement(player, movement)
                : movement;
    }
}
