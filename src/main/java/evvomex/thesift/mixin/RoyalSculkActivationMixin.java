/*
 * Hooks the return of onBlockStateChange and passes the level, position and states on to two
 * handlers.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.advancement.BedrockAdvancement;
import evvomex.thesift.block.RoyalSculkBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/// Forwards every server-side block state change to the royal sculk pedestal logic and the bedrock record.
@Mixin(ServerLevel.class)
public abstract class RoyalSculkActivationMixin {
    @Inject(method = "onBlockStateChange", at = @At("RETURN"), require = 1)
    private void theSift$refreshPedestal(BlockPos pos, BlockState previous, BlockState current, CallbackInfo ci) {
        // The pedestal update runs before the bedrock record. The bedrock hook gets only the new
        // state, not the previous one.
        RoyalSculkBlock.onBlockChanged((ServerLevel) (Object) this, pos, previous, current);
        BedrockAdvancement.blockChanged((ServerLevel) (Object) this, pos, current);
    }
}
