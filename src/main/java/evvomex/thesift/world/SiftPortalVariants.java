/*
 * Maps biome path names to The Sift's portal template ids, locate ids and landmark kinds. Any
 * biome not in BIOMES folds to sift_wastes, so every lookup lands on a known variant. The locate
 * and template helpers parse those strings back into a biome name. indexLegacyAbandoned walks the
 * positions recorded under the generic abandoned-portal kind; for each one not yet recorded under
 * a biome-specific kind, it samples the level's biome source at that spot and records it under
 * that biome's kind.
 */
package evvomex.thesift.world;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import evvomex.thesift.worldgen.SiftLandmarkTracker;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.levelgen.RandomState;

public final class SiftPortalVariants {
    private static final Set<String> BIOMES = Set.of("sift_wastes", "overgrown_clearing",
            "overgrown_forest", "ichor_snowy_peaks", "siftslate_caves", "overgrown_caves", "soulshale_caves",
            "organic_desert", "coral_meadow", "coral_forest", "corrupted_sift");
    /**
     * Suffixes for the abandoned-portal templates; abandoned picks one by index, so the numbers
     * themselves need not be contiguous.
     */
    private static final int[] ABANDONED_VARIANTS = {1, 3, 4, 7, 8, 9, 10};

    private SiftPortalVariants() {
    }

    /**
     * Unknown or misspelled paths return sift_wastes rather than null, so callers always build an
     * existing id.
     */
    public static String biome(String path) {
        return BIOMES.contains(path) ? path : "sift_wastes";
    }

    public static ResourceLocation main(String biome) {
        return id("main_portal_" + biome(biome));
    }

    /**
     * floorMod wraps any int, including negatives, onto the array: variant 9 gives index 2 and
     * suffix 4, and variant -1 gives index 6 and suffix 10.
     */
    public static ResourceLocation abandoned(String biome, int variant) {
        return id("abandoned_portal_" + biome(biome) + "_"
                + ABANDONED_VARIANTS[Math.floorMod(variant, ABANDONED_VARIANTS.length)]);
    }

    /**
     * The biome argument is not consulted; every biome shares the same seven suffixes.
     */
    public static int abandonedCount(String biome) {
        return ABANDONED_VARIANTS.length;
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("the_sift", path);
    }

    public static List<String> abandonedBiomes() {
        return List.of("sift_wastes", "overgrown_clearing", "overgrown_forest", "ichor_snowy_peaks",
                "siftslate_caves", "overgrown_caves", "soulshale_caves", "organic_desert", "coral_meadow",
                "coral_forest", "corrupted_sift");
    }

    /**
     * The enum constant name is built from the normalised biome, so an unknown biome resolves to
     * ABANDONED_PORTAL_SIFT_WASTES; Enum.valueOf throws IllegalArgumentException if the constant
     * is not declared.
     */
    public static SiftLandmarkTracker.Kind abandonedKind(String biome) {
        return SiftLandmarkTracker.Kind.valueOf("ABANDONED_PORTAL_" + biome(biome).toUpperCase(Locale.ROOT));
    }

    public static String abandonedLocateId(String biome) {
        return "the_sift:abandoned_main_portal_" + biome(biome);
    }

    /**
     * Inverse of abandonedLocateId, except that it returns null instead of falling back when the
     * prefix is missing or the suffix is not a known biome.
     */
    public static String abandonedLocateBiome(String id) {
        String prefix = "the_sift:abandoned_main_portal_";
        if (!id.startsWith(prefix)) {
            return null;
        }
        String biome = id.substring(prefix.length());
        return BIOMES.contains(biome) ? biome : null;
    }

    public static String abandonedTemplateBiome(String path) {
        // Takes the text between the prefix and the last underscore, so
        // "abandoned_portal_coral_forest_7" yields "coral_forest"; the input must contain that
        // prefix and a trailing variant suffix.
        return biome(path.substring("abandoned_portal_".length(), path.lastIndexOf('_')));
    }

    // Re-record abandoned portals that lack a biome-specific entry under the biome at their position.
    public static void indexLegacyAbandoned(ServerLevel level) {
        RandomState random = level.getChunkSource().randomState();
        BiomeSource source = level.getChunkSource().getGenerator().getBiomeSource();
        for (BlockPos pos : SiftLandmarkTracker.snapshot(SiftLandmarkTracker.Kind.ABANDONED_MAIN_PORTAL)) {
            boolean indexed = false;
            for (String biome : BIOMES) {
                // BIOMES iteration order does not matter here; any biome-specific record at this
                // position counts as already indexed.
                if (SiftLandmarkTracker.hasRecorded(abandonedKind(biome), pos)) {
                    indexed = true;
                    break;
                }
            }
            if (!indexed) {
                // Shifting by 2 converts block coordinates to the 4-block quart coordinates that
                // getNoiseBiome expects.
                Holder<Biome> biome = source.getNoiseBiome(pos.getX() >> 2, pos.getY() >> 2,
                        pos.getZ() >> 2, random.sampler());
                // orElseThrow fails if the biome holder carries no registry key; an unrecognised
                // path still records under the sift_wastes kind through abandonedKind.
                String path = biome.unwrapKey().orElseThrow().location().getPath();
                SiftLandmarkTracker.record(abandonedKind(path), pos);
            }
        }
    }
}
