package evvomex.thesift.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.Collection;

import evvomex.thesift.fluid.IchorState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;

@Pseudo
@Mixin(targets = "fuzs.diagonalblocks.api.v2.impl.DiagonalBlockTypeImpl", remap = false)
public abstract class DiagonalBlockTypeMixin {
    /// Diagonal Blocks' target check counts a block's state properties. The custom
    /// ichorlogged property is left out of that count so ichorloggable blocks still match.
    @WrapOperation(
            method = "isTarget",
            at = @At(
                    value = "INVOKE",
                    target = "Ljava/util/Collection;size()I"
            ),
            remap = false
    )
    private int theSift$countBaseProperties(Collection<?> properties, Operation<Integer> original) {
        int size = original.call(properties);
        // For example, a block with 5 properties including ichorlogged is counted as 4.
        return properties.contains(IchorState.ICHORLOGGED) ? size - 1 : size;
    }
}
