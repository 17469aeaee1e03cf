/*
 * Adds a tint handler to the block colour table built by createDefault, for the two willow foliage
 * blocks. Tint index 1 gets a flat grey taken from the level's face shading, and every other index
 * stays white.
 */
package evvomex.thesift.client.mixin;

import evvomex.thesift.block.ModBlocks;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockColors.class)
public abstract class WillowFoliageColorsMixin {
    @Inject(method = "createDefault", at = @At("RETURN"))
    private static void theSift$northSouthFoliage(CallbackInfoReturnable<BlockColors> cir) {
        cir.getReturnValue().register((state, level, pos, tintIndex) -> {
            if (tintIndex != 1) {
                return 0xFFFFFF;
            }
            // Dividing the shaded north face by the unshaded top face gives the darkening a side
            // face would get, so index 1 matches sideways lighting even on faces pointing
            // elsewhere; with no level there is nothing to ask, and 0.8 is used instead.
            float shade = level == null
                    ? 0.8F
                    : level.getShade(Direction.NORTH, true) / level.getShade(Direction.UP, false);
            int value = Mth.clamp(Math.round(shade * 255.0F), 0, 255);
            // The same value goes into red, green and blue, so the tint only darkens; for example,
            // a shade of 0.8 rounds to 204 and gives 0xCCCCCC.
            return value << 16 | value << 8 | value;
        }, ModBlocks.OVERGROWN_WILLOW_FOLIAGE, ModBlocks.ASH_WILLOW_FOLIAGE);
    }
}
