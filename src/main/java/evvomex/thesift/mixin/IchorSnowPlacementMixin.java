/*
 * Intercepts the block placement inside ServerLevel.tickPrecipitation. When vanilla snow is being
 * placed in the Sift dimension, ichor snow is placed instead. If the position already holds ichor
 * snow, that state is written back as it stands. Otherwise a fresh ichor snow state copies the
 * layer count the vanilla state asked for. Other blocks and other dimensions pass through
 * unchanged.
 */
package evvomex.thesift.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/// In the Sift, precipitation places ichor snow with the same layers.
@Mixin(ServerLevel.class)
public abstract class IchorSnowPlacementMixin {
    @WrapOperation(method = "tickPrecipitation", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/server/level/ServerLevel;setBlockAndUpdate(Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;)Z"))
    private boolean theSift$ichorSnow(ServerLevel level, BlockPos pos, BlockState state, Operation<Boolean> original) {
        if (state.is(Blocks.SNOW) && level.dimension().equals(TheSiftDimension.LEVEL_KEY)) {
            BlockState here = level.getBlockState(pos);
            // Existing ichor snow is rewritten unchanged, so its layer count stays the same.
            state = here.is(ModBlocks.ICHOR_SNOW) ? here
                    : ModBlocks.ICHOR_SNOW.defaultBlockState().setValue(SnowLayerBlock.LAYERS, state.getValue(SnowLayerBlock.LAYERS));
        }
        return original.call(level, pos, state);
    }
}
