/*
 * Each client tick, the jump key is read, edge-detected and combined with whether the press began
 * while fall-flying. The result feeds the local flight logic every tick, and a payload goes to the
 * server only when it flips. The three fields persist on the player between ticks.
 */
package evvomex.thesift.client.mixin;

import evvomex.thesift.item.MonarchFlightAccess;
import evvomex.thesift.network.MonarchFlightPayload;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Tracks the jump key as held only when it was pressed while already gliding, and sends changes to the server.
 */
@Mixin(LocalPlayer.class)
public abstract class MonarchFlightInputMixin {
    @Unique private boolean theSift$jumpHeld;
    @Unique private boolean theSift$jumpWasDown;
    @Unique private boolean theSift$pressedDuringFlight;

    @Inject(method = "tick", at = @At("HEAD"))
    private void theSift$readJump(CallbackInfo callback) {
        Minecraft client = Minecraft.getInstance();
        // An open screen counts as released, so keys typed into a screen never register as jump.
        boolean down = client.screen == null && client.options.keyJump.isDown();
        LocalPlayer player = (LocalPlayer) (Object) this;
        // Releasing the key clears the flag. On the rising edge it captures isFallFlying, so a
        // jump pressed on the ground and then held into a glide never counts.
        if (!down) theSift$pressedDuringFlight = false;
        else if (!theSift$jumpWasDown) theSift$pressedDuringFlight = player.isFallFlying();
        theSift$jumpWasDown = down;
        boolean held = down && theSift$pressedDuringFlight;
        ((MonarchFlightAccess) this).theSift$monarchFlight().updateInput(player, held);
        // Sending only on change gives one packet per press and one per release.
        if (held != theSift$jumpHeld) {
            theSift$jumpHeld = held;
            MonarchFlightPayload.send(held);
        }
    }
}
