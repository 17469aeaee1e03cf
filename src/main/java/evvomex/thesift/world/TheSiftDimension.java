/*
 * Builds registry keys in the the_sift namespace for the dimension and for several biomes. It
 * answers whether a biome holder is one of the coral or overgrown biomes by comparing the holder
 * with those keys. The keys are made once, as static fields, so each test is a key comparison with
 * no registry lookup.
 */
package evvomex.thesift.world;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

/// Keys of the mod's dimension and of the biomes the code tests by name.
public final class TheSiftDimension {
    /**
     * The namespace and path are both the_sift, so this key names the_sift:the_sift in the
     * dimension registry.
     */
    public static final ResourceKey<Level> LEVEL_KEY =
            ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("the_sift", "the_sift"));
    public static final ResourceKey<Biome> SIFT_WASTES = biome("sift_wastes");
    public static final ResourceKey<Biome> ICHOR_SNOWY_PEAKS = biome("ichor_snowy_peaks");
    public static final ResourceKey<Biome> ORGANIC_DESERT = biome("organic_desert");
    public static final ResourceKey<Biome> CORRUPTED_SIFT = biome("corrupted_sift");
    /**
     * The coral and overgrown keys are private, so callers reach them only through isCoralBiome
     * and isOvergrownBiome.
     */
    private static final ResourceKey<Biome> CORAL_MEADOW = biome("coral_meadow");
    private static final ResourceKey<Biome> CORAL_FOREST = biome("coral_forest");
    private static final ResourceKey<Biome> OVERGROWN_CLEARING = biome("overgrown_clearing");
    private static final ResourceKey<Biome> OVERGROWN_FOREST = biome("overgrown_forest");
    private static final ResourceKey<Biome> OVERGROWN_CAVES = biome("overgrown_caves");

    private TheSiftDimension() {}

    /**
     * Matches either coral key; any other biome gives false, including the public Sift biomes
     * above.
     */
    public static boolean isCoralBiome(Holder<Biome> biome) { return biome.is(CORAL_MEADOW) || biome.is(CORAL_FOREST); }

    public static boolean isOvergrownBiome(Holder<Biome> biome) {
        return biome.is(OVERGROWN_CLEARING) || biome.is(OVERGROWN_FOREST) || biome.is(OVERGROWN_CAVES);
    }

    private static ResourceKey<Biome> biome(String path) {
        return ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("the_sift", path));
    }
}
