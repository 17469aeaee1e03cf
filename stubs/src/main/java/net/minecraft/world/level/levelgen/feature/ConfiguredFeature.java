// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.*;

/**
 * Holds no feature or config, unlike Minecraft's record.
 */
public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>() {
}
