// Stand-in for Minecraft's BlendingData: marks a chunk of old terrain that new terrain blends into (blending itself is not rebuilt).
package net.minecraft.world.level.levelgen.blending;

import java.util.Optional;

public record BlendingData(int minSection, int maxSection, Optional<double[]> heights) {
}
