/*
 * Hooks SpawnPlacements.checkSpawnRules at its head. When a pig is checked for a NATURAL or
 * CHUNK_GENERATION spawn in The Sift, it answers false, so vanilla's placement rules never run.
 * Every other combination continues into vanilla unchanged.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.ServerLevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Removes natural and chunk-generation pig spawns from The Sift; other spawn reasons are left alone. */
@Mixin(SpawnPlacements.class)
public abstract class SiftPigSpawnMixin {
    /**
     * cancellable = true is needed so that setReturnValue can short-circuit the check.
     */
    @Inject(method = "checkSpawnRules", at = @At("HEAD"), cancellable = true)
    private static void theSift$excludeWildPigs(EntityType<?> type, ServerLevelAccessor level, MobSpawnType reason,
                                                BlockPos pos, RandomSource random,
                                                CallbackInfoReturnable<Boolean> cir) {
        // Type and reason are compared first, so the dimension lookup only happens for wild pig
        // spawns. getLevel gives the ServerLevel even when the accessor is a generation region.
        if (type == EntityType.PIG && (reason == MobSpawnType.NATURAL || reason == MobSpawnType.CHUNK_GENERATION)
                && level.getLevel().dimension().equals(TheSiftDimension.LEVEL_KEY)) {
            // Reasons such as spawn eggs, spawners or breeding fail the reason test above and
            // still spawn pigs.
            cir.setReturnValue(false);
        }
    }
}
