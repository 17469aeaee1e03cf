/*
 * Changes what spreading sculk grows inside the Sift's sculkers lair. Outside worldgen, any growth
 * position within a lair piece becomes a sculk vein lying on the floor, and vanilla's choice is
 * cancelled. The check runs at the head of getRandomGrowthState.
 */
package evvomex.thesift.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.SculkBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.Structure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SculkBlock.class)
public abstract class CorruptedSculkGrowthMixin {
    /// Outside worldgen, sculk growing inside the lair only places floor veins
    /// instead of sensors or shriekers.
    @Inject(method = "getRandomGrowthState", at = @At("HEAD"), cancellable = true, require = 1)
    private void theSift$veinsOnly(
            LevelAccessor level,
            BlockPos pos,
            RandomSource random,
            boolean worldgen,
            CallbackInfoReturnable<BlockState> cir
    ) {
        // Worldgen growth and non-server levels keep vanilla's result, since the structure lookup
        // needs a ServerLevel.
        if (worldgen || !(level instanceof ServerLevel server)) {
            return;
        }

        var id = ResourceLocation.fromNamespaceAndPath("the_sift", "sculkers_lair");
        // The lair is looked up by id in the structure registry on every call; if it is absent,
        // vanilla's result stands.
        Structure lair = server.registryAccess().registryOrThrow(Registries.STRUCTURE).get(id);
        if (lair != null && server.structureManager().getStructureWithPieceAt(pos, lair).isValid()) {
            // Only the down face is set, so the vein covers the floor of that block position.
            cir.setReturnValue(Blocks.SCULK_VEIN.defaultBlockState()
                    .setValue(MultifaceBlock.getFaceProperty(Direction.DOWN), true));
        }
    }
}
