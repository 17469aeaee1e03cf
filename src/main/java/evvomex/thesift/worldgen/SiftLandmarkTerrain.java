/*
 * Classifies block states as natural ground. A state counts when its block is in a fixed set of
 * the mod's stone, ore, soil and sculk blocks, or when it carries the vanilla dirt tag. The berry
 * patch placement, for one, calls isGround on the block under its candidate spot.
 */
package evvomex.thesift.worldgen;

import java.util.Set;

import evvomex.thesift.block.ModBlocks;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** What counts as natural ground when terrain is shaped. */
public final class SiftLandmarkTerrain {
    /**
     * Set.of throws on a duplicate element, so listing a block twice fails when this class
     * initializes.
     */
    private static final Set<Block> GROUND = Set.of(
            ModBlocks.SIFTSLATE, ModBlocks.COBBLED_SIFTSLATE, ModBlocks.SIFTSLATE_GROWTH, ModBlocks.SIFT_RUBBLE,
            ModBlocks.SIFTSLATE_COAL_ORE, ModBlocks.SIFTSLATE_DIAMOND_ORE, ModBlocks.SIFTSLATE_EMERALD_ORE,
            ModBlocks.SIFTSLATE_CHAROITE_ORE, ModBlocks.SIFTSLATE_SIFTITE_ORE,
            ModBlocks.SOULSHALE, ModBlocks.SOULSHALE_GROWTH, ModBlocks.SOULSHALE_COAL_ORE,
            ModBlocks.SOULSHALE_DIAMOND_ORE, ModBlocks.SOULSHALE_EMERALD_ORE, ModBlocks.SOULSHALE_CHAROITE_ORE,
            ModBlocks.SOULSHALE_SIFTITE_ORE,
            ModBlocks.CORAL_SOIL, ModBlocks.CORAL_GROWTH, ModBlocks.BRIGHT_CORAL_GROWTH,
            ModBlocks.HEALTHY_SCULK, ModBlocks.HEALTHY_SCULK_CARTILAGE, ModBlocks.HEALTHY_SCULK_PORES,
            ModBlocks.DRY_HEALTHY_SCULK, ModBlocks.DRY_HEALTHY_SCULK_GROWTH);

    private SiftLandmarkTerrain() {}

    /**
     * Tests the block rather than the full state, so every state of a listed block matches
     * regardless of its properties.
     */
    public static boolean isGround(BlockState state) { return GROUND.contains(state.getBlock()) || state.is(BlockTags.DIRT); }
}
