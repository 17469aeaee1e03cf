/*
 * Gives ichorlogged block states a glow and an ichor fluid state. At construction, states that
 * IchorWaterlogging reports as ichorlogged get light level 12 or more. getFluidState is
 * intercepted at its head once IchorState.source exists. Each state's ichorlogged answer is worked
 * out once and cached in a byte field, and ichorlogged states return the ichor source in place of
 * vanilla's fluid.
 */
package evvomex.thesift.mixin;

import com.mojang.serialization.MapCodec;

import it.unimi.dsi.fastutil.objects.Reference2ObjectArrayMap;

import evvomex.thesift.fluid.IchorState;
import evvomex.thesift.fluid.IchorWaterlogging;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockBehaviour.BlockStateBase.class)
public abstract class IchorBlockFluidStateMixin {
    /// Raised so ichorlogged states glow at least at level 12.
    @Shadow
    @Final
    @Mutable
    private int lightEmission;

    /// Cached ichorlogged check for this state: 0 unknown, 1 no ichor, 2 ichorlogged.
    @Unique
    private volatile byte theSift$fluidKind;

    // States built without property values are never ichorlogged.
    @Inject(method = "<init>", at = @At("RETURN"))
    private void theSift$ichorLight(Block block, Reference2ObjectArrayMap<Property<?>, Comparable<?>> values, MapCodec<BlockState> codec, CallbackInfo ci) {
        // With no property map there is no ichorlogged property to read, so the cache is set to 1
        // straight away.
        if (values == null) {
            theSift$fluidKind = 1;
            return;
        }
        if (IchorWaterlogging.isIchorlogged((BlockState) (Object) this)) {
            // Keeps any brighter emission: a state at 15 stays 15, while one at 0 becomes 12.
            lightEmission = Math.max(lightEmission, 12);
        }
    }

    @Inject(method = "getFluidState", at = @At("HEAD"), cancellable = true)
    private void theSift$actualFluid(CallbackInfoReturnable<FluidState> cir) {
        // Until the ichor source fluid exists, every state falls back to vanilla and the cache
        // stays unset, so it is resolved on a later query.
        if (IchorState.source == null) {
            return;
        }
        // The field is volatile, so a value cached by one thread is visible to others. Reading it
        // once into a local keeps the check and the result consistent.
        byte kind = theSift$fluidKind;
        if (kind == 0) {
            // Resolved on the first query and cached afterwards.
            kind = (byte) (IchorWaterlogging.isIchorlogged((BlockState) (Object) this) ? 2 : 1);
            theSift$fluidKind = kind;
        }
        // A cached 1 returns without setting a value, which leaves vanilla's fluid state in place.
        if (kind == 2) {
            cir.setReturnValue(IchorState.source);
        }
    }
}
