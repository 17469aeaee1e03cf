// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.blending;

import java.util.*;

public record BlendingData(int minSection, int maxSection, Optional<double[]> heights) {
}
