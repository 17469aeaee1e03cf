/*
 * Replaces the situational music while the local player is in The Sift. The biome at the player's
 * block position supplies its background music, and if it has none, the Sift Wastes biome from the
 * registry is used. When neither yields music, or outside the dimension, the vanilla selection
 * runs.
 */
package evvomex.thesift.client.mixin;

import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.Music;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * In The Sift, plays the current biome's music, falling back to the Sift Wastes biome's music.
 */
@Mixin(Minecraft.class)
public abstract class SiftBiomeMusicMixin {
    @Inject(method = "getSituationalMusic", at = @At("HEAD"), cancellable = true)
    private void theSift$useBiomeMusic(CallbackInfoReturnable<Music> cir) {
        Minecraft client = (Minecraft) (Object) this;
        LocalPlayer player = client.player;
        if (player == null || !player.level().dimension().equals(TheSiftDimension.LEVEL_KEY)) return;

        Level level = player.level();
        // Only a present result cancels the vanilla method. registryOrThrow throws if the biome
        // registry is missing, while an absent Sift Wastes holder simply yields no music.
        level.getBiome(player.blockPosition()).value().getBackgroundMusic()
                .or(() -> level.registryAccess().registryOrThrow(Registries.BIOME)
                        .getHolder(TheSiftDimension.SIFT_WASTES).flatMap(holder -> holder.value().getBackgroundMusic()))
                .ifPresent(cir::setReturnValue);
    }
}
