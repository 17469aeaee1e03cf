/*
 * A mixin into LevelRenderer's static light lookup. When the lookup returns, the packed light for
 * the position is passed through the dynamic lights helper, and the helper's result replaces it.
 */
package evvomex.thesift.client.mixin;

import evvomex.thesift.client.light.TheSiftDynamicLightsInitializer;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Block light passes through the tracked soul lights. */
@Mixin(LevelRenderer.class)
public abstract class DynamicSoulLightMixin {
    /**
     * Injecting at RETURN with cancellable set lets the method overwrite the value the vanilla
     * method computed.
     */
    @Inject(method = "getLightColor(Lnet/minecraft/world/level/BlockAndTintGetter;Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/core/BlockPos;)I", at = @At("RETURN"), cancellable = true)
    private static void theSift$soulLight(BlockAndTintGetter level, BlockState state, BlockPos pos, CallbackInfoReturnable<Integer> callback) {
        // getReturnValueI reads the primitive int without boxing.
        callback.setReturnValue(TheSiftDynamicLightsInitializer.light(pos, callback.getReturnValueI()));
    }
}
