/*
 * Attaches one MonarchFlight object to every player and exposes it through MonarchFlightAccess.
 * The player's save and load hooks carry its cooldown under the TheSiftMonarchCooldown key, and
 * the end of each player tick drives its update.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.item.MonarchFlight;
import evvomex.thesift.item.MonarchFlightAccess;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class MonarchFlightPlayerMixin implements MonarchFlightAccess {
    /// Initialized with the field, so no constructor injection is needed.
    @Unique
    private final MonarchFlight theSift$flight = new MonarchFlight();

    @Override
    public MonarchFlight theSift$monarchFlight() {
        return theSift$flight;
    }

    /// Stores the remaining cooldown with the player's saved data.
    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void theSift$saveMonarchCooldown(CompoundTag output, CallbackInfo ci) {
        var ticks = theSift$flight.cooldownToSave((Player) (Object) this);
        // Zero or a negative remaining cooldown writes nothing, so players without a cooldown
        // store no extra key.
        if (ticks > 0) {
            output.putInt("TheSiftMonarchCooldown", ticks);
        }
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void theSift$loadMonarchCooldown(CompoundTag input, CallbackInfo ci) {
        // getInt reads a missing key as 0, so a player saved without a cooldown loads with 0.
        theSift$flight.loadCooldown(input.getInt("TheSiftMonarchCooldown"));
    }

    @Inject(method = "tick", at = @At("RETURN"))
    private void theSift$boostTick(CallbackInfo ci) {
        // Runs once per tick after vanilla's own tick logic, passing the player so the flight
        // state can act on it.
        theSift$flight.tick((Player) (Object) this);
    }
}
