package evvomex.thesift.mixin;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/// In the Sift, snow only falls in the ichor snowy peaks biome and places ichor snow.
/// The remaining checks follow vanilla's light, height, replaceability and support rules.
@Mixin(Biome.class)
public abstract class BiomeIchorSnowMixin {
    @Inject(method = "shouldSnow", at = @At("HEAD"), cancellable = true)
    private void theSift$restrictIchorSnow(LevelReader level, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        // Readers that are not a ServerLevel fall through to vanilla, as does any other dimension.
        if (!(level instanceof ServerLevel world)
                || !world.dimension().equals(TheSiftDimension.LEVEL_KEY)) {
            return;
        }
        // The biome requirement is limited to this modded level.
        // Other dimensions keep vanilla snow behavior.
        BlockState state = level.getBlockState(pos);
        // Setting the value cancels vanilla's check. Air or existing ichor snow can take a layer.
        // Block light must be below 10, so light level 10 already blocks it.
        cir.setReturnValue(world.getBiome(pos).is(TheSiftDimension.ICHOR_SNOWY_PEAKS)
                && !level.isOutsideBuildHeight(pos.getY())
                && level.getBrightness(LightLayer.BLOCK, pos) < 10
                && (state.isAir() || state.is(ModBlocks.ICHOR_SNOW))
                && ModBlocks.ICHOR_SNOW.defaultBlockState().canSurvive(level, pos));
    }
}
