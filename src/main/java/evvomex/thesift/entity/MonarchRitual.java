/*
 * Checks for and consumes a fixed block structure that summons the Monarch boss: a sculkflower on
 * royal sculk, over a soulshale totem, over a soul block whose eight horizontal neighbours are
 * ichor source fluid. trySummon checks the structure through matches, spawns the boss on the soul
 * block, then clears the column and drains the ring.
 */
package evvomex.thesift.entity;

import evvomex.thesift.advancement.ModAdvancements;
import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.fluid.IchorWaterlogging;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.state.BlockState;

public final class MonarchRitual {
    private MonarchRitual() {
    }

    public static boolean matches(ServerLevel level, BlockPos flower) {
        return level.getBlockState(flower).is(ModBlocks.SCULKFLOWER)
                && matchesPedestal(level, flower.below());
    }

    public static boolean matchesPedestal(ServerLevel level, BlockPos royal) {
        BlockPos totem = royal.below();
        // The base is two blocks below the royal sculk, which puts it three below the flower.
        BlockPos base = royal.below(2);
        if (!level.getBlockState(royal).is(ModBlocks.ROYAL_SCULK)
                || !level.getBlockState(totem).is(ModBlocks.SOULSHALE_TOTEM)
                || !level.getBlockState(base).is(ModBlocks.SOUL_BLOCK)) {
            return false;
        }

        // The base must be ringed by ichor source blocks
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                if (dx == 0 && dz == 0) continue;
                BlockPos floor = base.offset(dx, 0, dz);
                // A neighbour in an unloaded chunk fails the match instead of being read.
                if (!level.hasChunkAt(floor)
                        || !IchorWaterlogging.isIchor(level.getFluidState(floor).getType())
                        || !level.getFluidState(floor).isSource()) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean trySummon(ServerLevel level, BlockPos flower) {
        if (level.getDifficulty() == Difficulty.PEACEFUL || !matches(level, flower)) return false;
        MonarchEntity monarch = ModEntities.MONARCH.create(level);
        if (monarch == null) return false;

        // The flower sits three above the base, so the boss spawns centred on the soul block.
        BlockPos base = flower.below(3);
        monarch.setPos(base.getX() + 0.5D, base.getY() + 0.05D, base.getZ() + 0.5D);
        // The nearest player within 64 blocks becomes the target, and may be null.
        monarch.setTarget(level.getNearestPlayer(monarch, 64D));
        // If the spawn is refused, nothing is destroyed and no advancement is given.
        if (!level.addFreshEntity(monarch)) return false;
        ModAdvancements.awardNearby(level, monarch.position(), 16D, "the_sift/thats_the_guy_from_the_painting");

        // Going top-down from y=3 to 0 removes the flower, royal sculk, totem and soul block, each
        // with break particles.
        for (int y = 3; y >= 0; y--) {
            BlockPos pos = base.above(y);
            level.levelEvent(LevelEvent.PARTICLES_DESTROY_BLOCK, pos, Block.getId(level.getBlockState(pos)));
            level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        }
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                if (dx == 0 && dz == 0) continue;
                BlockPos pos = base.offset(dx, 0, dz);
                BlockState state = level.getBlockState(pos);
                // Blocks holding ichor keep their block and lose only the fluid, while plain ichor
                // fluid becomes air.
                BlockState replacement = IchorWaterlogging.isIchorlogged(state)
                        ? IchorWaterlogging.setFluidlogged(state, false)
                        : Blocks.AIR.defaultBlockState();
                level.setBlock(pos, replacement, Block.UPDATE_ALL);
                level.sendParticles(ParticleTypes.LARGE_SMOKE, pos.getX() + 0.5D, pos.getY() + 0.5D,
                        pos.getZ() + 0.5D, 8, 0.25D, 0.25D, 0.25D, 0.025D);
            }
        }
        level.sendParticles(ParticleTypes.SCULK_SOUL, monarch.getX(), monarch.getY() + 1.5D,
                monarch.getZ(), 100, 1.4D, 1.5D, 1.4D, 0.15D);
        return true;
    }
}
