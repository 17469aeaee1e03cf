/*
 * Intercepts canHoldFluid at its head and changes its answer for ichor only, using
 * IchorWaterlogging to classify the target state.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.fluid.IchorWaterlogging;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/// Ichor may flow into plants it breaks, but not into blocks that can be ichorlogged.
/// Every other case keeps the vanilla answer.
@Mixin(FlowingFluid.class)
public abstract class IchorFlowAcceptanceMixin {
    @Inject(method = "canHoldFluid", at = @At("HEAD"), cancellable = true)
    private void theSift$acceptIchor(BlockGetter level, BlockPos pos, BlockState state, Fluid fluid, CallbackInfoReturnable<Boolean> cir) {
        // The plant check comes first, so a state that breaks under flow and could also be
        // ichorlogged is still accepted.
        if (IchorWaterlogging.isIchor(fluid) && IchorWaterlogging.flowBreaksPlant(state)) {
            cir.setReturnValue(true);
            return;
        }
        // Refusing ichorloggable blocks keeps ichor from flowing into them. A fluid that is not
        // ichor skips both checks and vanilla decides.
        if (IchorWaterlogging.isIchor(fluid) && IchorWaterlogging.canIchorlog(state)) {
            cir.setReturnValue(false);
        }
    }
}
