/*
 * Reworks each 16×16 chunk column in coral biomes from Y 240 down to Y 5, clamped to build height.
 * Siftslate-family rock becomes soulshale, and siftslate ores become their soulshale ore. Exposed
 * soulshale gets a coral growth top, normal or bright, with three or four blocks of coral soil
 * beneath. Optionally coral bushes or blubby berries are added above. Camp areas, canyon walls,
 * portal terrain, protected terrain and unwritable blocks are skipped throughout. place returns
 * true if any block was changed.
 */
package evvomex.thesift.worldgen;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

// Turns exposed rock in coral biomes into soulshale, coral growth and coral soil, leaving ores intact.
public final class CoralSurfaceFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * When false, the pass reshapes rock and soil but never adds or removes anything above the
     * surface.
     */
    private final boolean vegetation;

    public CoralSurfaceFeature(boolean vegetation) {
        super(NoneFeatureConfiguration.CODEC);
        this.vegetation = vegetation;
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        BlockPos origin = context.origin();
        // Clearing the low four bits snaps to the chunk's minimum corner: x 37 becomes 32, and x
        // -3 becomes -16.
        int minX = origin.getX() & ~15;
        int minZ = origin.getZ() & ~15;
        int bottom = Math.max(5, level.getMinBuildHeight());
        int top = Math.min(240, level.getMaxBuildHeight() - 1);
        // Built once for the whole chunk square, then checked for each block, and again for the
        // soil and bush positions.
        SiftCampProtection camp = SiftCampProtection.around(
                level, minX, minZ, minX + 15, minZ + 15);
        boolean changed = false;
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        for (int x = minX; x < minX + 16; x++) {
            for (int z = minZ; z < minZ + 16; z++) {
                // The column's surface biome lets rock at or above rockBottom convert even where the
                // biome at that exact block is not coral.
                boolean coralColumn = TheSiftDimension.isCoralBiome(
                        SiftCaveHabitat.surfaceBiome(level, x, z));
                int rockBottom = SiftCaveHabitat.surfaceRockBottom(level, x, z);
                // Scanning downward means a block is converted before the blocks under it are
                // visited, so soil written below is later seen by this same loop.
                for (int y = top; y >= bottom; y--) {
                    pos.set(x, y, z);
                    if (camp.contains(pos)) {
                        continue;
                    }
                    BlockState state = level.getBlockState(pos);
                    // A block is skipped unless it is coral-convertible rock and either its own
                    // biome is coral or its column's surface biome is coral and it lies at or
                    // above rockBottom.
                    if (!isCoralRock(state)
                            || (!TheSiftDimension.isCoralBiome(level.getBiome(pos))
                                && !(coralColumn && y >= rockBottom))
                            || SiftTerrainFeatureMemory.isCanyonWall(x, y, z)
                            || !level.ensureCanWrite(pos)
                            || SiftFeaturePlacementGuard.protectsPortalTerrain(pos)
                            || SiftTerrainFeatureMemory.isProtectedTerrain(x, y, z)) {
                        continue;
                    }
                    Block rock = hostRock(state);
                    if (rock != null && !state.is(rock)) {
                        // Replaces the host rock with its soulshale block.
                        level.setBlock(pos, rock.defaultBlockState(), Block.UPDATE_CLIENTS);
                        state = rock.defaultBlockState();
                        changed = true;
                    }
                    // Ores are converted to soulshale ores above but never get growth, soil or
                    // vegetation on top.
                    if (isOre(state)) {
                        continue;
                    }
                    BlockPos above = pos.above();
                    BlockState occupant = level.getBlockState(above);

                    // Anything other than air or a coral bush above means the block is not an open
                    // surface. Growth left under ground turns back to soulshale, and all other
                    // buried rock is left as it is.
                    if (!occupant.isAir() && !occupant.is(ModBlocks.CORAL_BUSH)
                            && !occupant.is(ModBlocks.BRIGHT_CORAL_BUSH)) {
                        // Coral growth buried under ground reverts to plain soulshale.
                        if (SiftLandmarkTerrain.isGround(occupant)
                                && (state.is(ModBlocks.CORAL_GROWTH)
                                || state.is(ModBlocks.BRIGHT_CORAL_GROWTH))) {
                            level.setBlock(pos, ModBlocks.SOULSHALE.defaultBlockState(),
                                    Block.UPDATE_CLIENTS);
                            changed = true;
                        }
                        continue;
                    }
                    if (SiftFeaturePlacementGuard.protectsPortalTerrain(above)) {
                        continue;
                    }

                    // Existing bright growth stays bright even outside a bright patch, so
                    // re-running the pass does not dim it.
                    boolean bright = state.is(ModBlocks.BRIGHT_CORAL_GROWTH) || brightPatch(level.getSeed(), x, z);
                    BlockState growth = (bright ? ModBlocks.BRIGHT_CORAL_GROWTH
                            : ModBlocks.CORAL_GROWTH).defaultBlockState();
                    if (!state.equals(growth)) {
                        level.setBlock(pos, growth, Block.UPDATE_CLIENTS);
                        changed = true;
                    }

                    // The noise is sampled along a diagonal, x*0.8 + z*0.6, so the soil depth
                    // switches between 4 (positive noise) and 3 in bands across the chunk.
                    int soilDepth = SiftTerrainShapeNoise.noise(
                            level.getSeed() ^ 0x329f571L, x * 0.8D + z * 0.6D, 24.0D) > 0.0D ? 4 : 3;
                    // Ore blocks within the layer are kept but do not stop it; a camp block, a
                    // non-ground block, an unwritable block or a canyon wall ends the layer early.
                    for (int depth = 1; depth <= soilDepth; depth++) {
                        BlockPos soil = pos.below(depth);
                        if (camp.contains(soil)) {
                            break;
                        }
                        BlockState below = level.getBlockState(soil);
                        if (!SiftLandmarkTerrain.isGround(below) || !level.ensureCanWrite(soil)
                                || SiftTerrainFeatureMemory.isCanyonWall(x, soil.getY(), z)) {
                            break;
                        }
                        if (!isOre(below) && !below.is(ModBlocks.CORAL_SOIL)) {
                            level.setBlock(soil, ModBlocks.CORAL_SOIL.defaultBlockState(),
                                    Block.UPDATE_CLIENTS);
                            changed = true;
                        }
                    }
                    // Up to four further contiguous coral soil blocks below the new layer revert
                    // to soulshale; with depth 3, depths 4 to 7 are checked, and the loop stops at
                    // the first block that is not coral soil.
                    for (int depth = soilDepth + 1; depth <= soilDepth + 4; depth++) {
                        BlockPos soil = pos.below(depth);
                        if (camp.contains(soil) || !level.getBlockState(soil).is(ModBlocks.CORAL_SOIL)
                                || !level.ensureCanWrite(soil)) {
                            break;
                        }
                        level.setBlock(soil, ModBlocks.SOULSHALE.defaultBlockState(),
                                Block.UPDATE_CLIENTS);
                        changed = true;
                    }

                    if (!vegetation || (!occupant.isAir()
                            && !occupant.is(ModBlocks.CORAL_BUSH)
                            && !occupant.is(ModBlocks.BRIGHT_CORAL_BUSH))
                            || !level.ensureCanWrite(above) || camp.contains(above)) {
                        continue;
                    }
                    // A blubby berries patch takes this spot in place of a bush.
                    if (BlubbyBerriesPatches.tryPlace(level, random, pos, camp)) {
                        changed = true;
                        continue;
                    }
                    // Bush density varies per column: a unit value of 0.5 gives 0.66 + 0.04 =
                    // 0.70.
                    float density = 0.66F + 0.08F * (float) SiftTerrainShapeNoise.unit(
                            level.getSeed() + x * 131L + z * 173L);
                    BlockState bush = (bright ? ModBlocks.BRIGHT_CORAL_BUSH
                            : ModBlocks.CORAL_BUSH).defaultBlockState();
                    // The per-block hash includes y, so stacked surfaces in one column roll
                    // independently.
                    if (SiftTerrainShapeNoise.unit(level.getSeed() ^ x * -7046029254386353131L
                            ^ z * 7146057691288625177L ^ y * -7723592293110705685L) < density
                            && bush.canSurvive(level, above)) {
                        level.setBlock(above, bush, Block.UPDATE_CLIENTS);
                        changed = true;
                    } else if (!occupant.isAir()) {
                        level.setBlock(above, Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
                        changed = true;
                    }
                }
            }
        }
        return changed;
    }

    /** Siftslate ores count too: the soil layer reaches them before the downward scan converts them. */
    private static boolean isOre(BlockState state) {
        // Because && binds tighter than ||, any block that hostRock maps to something other than
        // plain soulshale (the siftslate ores) counts, as do the five soulshale ores.
        return hostRock(state) != null && hostRock(state) != ModBlocks.SOULSHALE || state.is(ModBlocks.SOULSHALE_COAL_ORE) || state.is(ModBlocks.SOULSHALE_DIAMOND_ORE)
                || state.is(ModBlocks.SOULSHALE_EMERALD_ORE)
                || state.is(ModBlocks.SOULSHALE_CHAROITE_ORE)
                || state.is(ModBlocks.SOULSHALE_SIFTITE_ORE);
    }

    private static boolean isCoralRock(BlockState state) {
        // Decides which blocks the scan may touch: anything hostRock converts plus the soulshale,
        // growth and soil blocks this feature itself produces.
        return hostRock(state) != null || state.is(ModBlocks.SOULSHALE)
                || state.is(ModBlocks.CORAL_GROWTH) || state.is(ModBlocks.BRIGHT_CORAL_GROWTH)
                || state.is(ModBlocks.CORAL_SOIL)
                || state.is(ModBlocks.SOULSHALE_COAL_ORE) || state.is(ModBlocks.SOULSHALE_DIAMOND_ORE)
                || state.is(ModBlocks.SOULSHALE_EMERALD_ORE)
                || state.is(ModBlocks.SOULSHALE_CHAROITE_ORE)
                || state.is(ModBlocks.SOULSHALE_SIFTITE_ORE);
    }

    /**
     * Returns the soulshale counterpart for each siftslate-family block: a matching soulshale ore
     * for each siftslate ore, plain soulshale for the rest, and null for blocks that are not
     * converted.
     */
    static Block hostRock(BlockState state) {
        if (state.is(ModBlocks.SIFTSLATE_COAL_ORE)) return ModBlocks.SOULSHALE_COAL_ORE;
        if (state.is(ModBlocks.SIFTSLATE_DIAMOND_ORE)) return ModBlocks.SOULSHALE_DIAMOND_ORE;
        if (state.is(ModBlocks.SIFTSLATE_EMERALD_ORE)) return ModBlocks.SOULSHALE_EMERALD_ORE;
        if (state.is(ModBlocks.SIFTSLATE_CHAROITE_ORE)) return ModBlocks.SOULSHALE_CHAROITE_ORE;
        if (state.is(ModBlocks.SIFTSLATE_SIFTITE_ORE)) return ModBlocks.SOULSHALE_SIFTITE_ORE;
        if (state.is(ModBlocks.SOULSHALE_GROWTH) || state.is(ModBlocks.SIFTSLATE)
                || state.is(ModBlocks.COBBLED_SIFTSLATE) || state.is(ModBlocks.SIFT_RUBBLE)
                || state.is(ModBlocks.HEALTHY_SCULK) || state.is(ModBlocks.DRY_HEALTHY_SCULK)
                || state.is(ModBlocks.SIFTSLATE_GROWTH) || state.is(ModBlocks.DRY_HEALTHY_SCULK_GROWTH)) {
            return ModBlocks.SOULSHALE;
        }
        return null;
    }

    public static boolean brightPatch(long seed, int x, int z) {
        // floorDiv keeps cells aligned for negative coordinates: x 70 is in cell 2, and x -1 is in
        // cell -1.
        int cellX = Math.floorDiv(x, 32);
        int cellZ = Math.floorDiv(z, 32);
        // Warping x and z by seeded noise makes the patch edges wobble instead of forming clean
        // ellipses.
        double warpX = 1.5D * SiftTerrainShapeNoise.noise(seed + 19L, z + x * 0.2D, 9.0D);
        double warpZ = 1.5D * SiftTerrainShapeNoise.noise(seed + 37L, x - z * 0.2D, 9.0D);
        // Neighbouring cells are checked too, because an ellipse centred near a cell edge can
        // reach into the next cell.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                long salt = seed ^ (cellX + dx) * -7046029254386353131L
                        ^ (cellZ + dz) * 7146057691288625177L;
                // A cell whose roll is below 0.35 holds no patch; the negated test keeps the
                // others.
                if (!(SiftTerrainShapeNoise.unit(salt + 51L) < 0.35D)) {
                    double cx = (cellX + dx) * 32 + 5
                            + 22.0D * SiftTerrainShapeNoise.unit(salt + 71L);
                    double cz = (cellZ + dz) * 32 + 5
                            + 22.0D * SiftTerrainShapeNoise.unit(salt + 91L);
                    double rx = 4.5D + 3.0D * SiftTerrainShapeNoise.unit(salt + 111L);
                    double rz = 4.5D + 3.0D * SiftTerrainShapeNoise.unit(salt + 131L);
                    // This is the ellipse test: a block is inside when the sum of its squared
                    // normalised offsets from the centre is below 1.
                    if (Math.pow((x + warpX - cx) / rx, 2.0D)
                            + Math.pow((z + warpZ - cz) / rz, 2.0D) < 1.0D) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
