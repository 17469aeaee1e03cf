// Stand-in for Minecraft.
package net.minecraft.world.level.dimension;

import net.minecraft.resources.*;

public record DimensionType(boolean hasSkyLight, boolean hasCeiling, int minY, int height, ResourceLocation effectsLocation) {
    /**
     * Always uses dayTime; Minecraft uses a dimension's fixed time when it has one.
     */
    public float timeOfDay(long dayTime) { double d = dayTime / 24000.0 - 0.25; d -= Math.floor(d); return (float) (d * 2 + 0.5 - Math.cos(d * Math.PI) / 2) / 3; }
}
