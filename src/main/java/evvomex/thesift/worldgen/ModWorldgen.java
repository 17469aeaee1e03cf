/*
 * Registers one structure processor type and two feature instances through the shared register
 * helper in static fields. init has an empty body, so calling it only forces class loading, which
 * runs these registrations.
 */
package evvomex.thesift.worldgen;

import static evvomex.thesift.platform.ModRegistration.register;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;

/** The mod's world-generation types. */
public final class ModWorldgen {
    public static final StructureProcessorType<CampCoralVinesProcessor> CAMP_CORAL_VINES = register(BuiltInRegistries.STRUCTURE_PROCESSOR, "camp_coral_vines", () -> CampCoralVinesProcessor.CODEC);
    /**
     * The two coral surface registrations differ only in the constructor flag: the coral_surface
     * id gets true and the no_vegetation id gets false.
     */
    public static final Feature<NoneFeatureConfiguration> CORAL_SURFACE = register(BuiltInRegistries.FEATURE, "coral_surface", new CoralSurfaceFeature(true));
    public static final Feature<NoneFeatureConfiguration> CORAL_SURFACE_NO_VEGETATION = register(BuiltInRegistries.FEATURE, "coral_surface_no_vegetation", new CoralSurfaceFeature(false));

    private ModWorldgen() {}

    public static void init() {
    }
}
