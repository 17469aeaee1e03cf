/*
 * Hooks the rift's isPickable check at its head and returns true for a creative local player when
 * that rift is attackable. In every other case the method runs normally and keeps its own answer.
 */
package evvomex.thesift.client.mixin;

import evvomex.thesift.entity.RiftEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Lets a creative player viewing from their own camera target attackable rifts.
 */
@Mixin(RiftEntity.class)
public abstract class CreativeRiftPickingMixin {
    @Inject(method = "isPickable", at = @At("HEAD"), cancellable = true)
    private void theSift$targetRifts(CallbackInfoReturnable<Boolean> info) {
        Minecraft minecraft = Minecraft.getInstance();
        LocalPlayer player = minecraft.player;
        // Comparing the camera entity to the player excludes viewing through another entity. The
        // player is null when no world is loaded, hence the null guard.
        if (player != null && player.isCreative() && minecraft.getCameraEntity() == player && ((RiftEntity) (Object) this).isAttackable()) {
            info.setReturnValue(true);
        }
    }
}
