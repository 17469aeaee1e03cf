// Stand-in for Minecraft's DimensionType: a dimension's height range, light, bed rules, effects and optional fixed time.
package net.minecraft.world.level.dimension;

import java.util.OptionalLong;
import net.minecraft.resources.ResourceLocation;

public record DimensionType(OptionalLong fixedTime, boolean hasSkyLight, boolean hasCeiling, boolean ultraWarm, boolean natural, double coordinateScale, boolean bedWorks,
                            boolean respawnAnchorWorks, int minY, int height, int logicalHeight, ResourceLocation effectsLocation, float ambientLight) {
    public static final float[] MOON_BRIGHTNESS_PER_PHASE = {1, 0.75F, 0.5F, 0.25F, 0, 0.25F, 0.5F, 0.75F};
    public boolean hasFixedTime() { return fixedTime.isPresent(); }
    public float timeOfDay(long dayTime) {
        double d = fixedTime.orElse(dayTime) / 24000.0 - 0.25;
        d -= Math.floor(d);
        return (float) (d * 2 + 0.5 - Math.cos(d * Math.PI) / 2) / 3;
    }
}
