// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public final class Biome {
    private final boolean hasPrecipitation;
    private final float temperature;
    private final BiomeSpecialEffects specialEffects;
    private Biome(boolean hasPrecipitation, float temperature, BiomeSpecialEffects effects) { this.hasPrecipitation = hasPrecipitation; this.temperature = temperature; specialEffects = effects; }
    /**
     * Lacks the noise term Minecraft adds to the height drop above y 80, so results can differ.
     */
    public boolean coldEnoughToSnow(BlockPos pos) { return temperature - Math.max(0, pos.getY() - 80) * 0.05F / 40 < 0.15F; }
    /**
     * Requires air, while Minecraft also lets snow settle where a snow layer already lies.
     */
    public boolean shouldSnow(LevelReader level, BlockPos pos) { return coldEnoughToSnow(pos) && !level.isOutsideBuildHeight(pos) && level.getBrightness(LightLayer.BLOCK, pos) < 10 && level.getBlockState(pos).isAir() && Blocks.SNOW.defaultBlockState().canSurvive(level, pos); }
    public Optional<Music> getBackgroundMusic() { return specialEffects.getBackgroundMusic(); }

    public enum Precipitation { NONE, RAIN, SNOW }

    public static class BiomeBuilder {
        private boolean hasPrecipitation = true;
        private float temperature = 0.8F;
        private BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder().build();
        public BiomeBuilder hasPrecipitation(boolean v) { hasPrecipitation = v; return this; }
        public BiomeBuilder temperature(float v) { temperature = v; return this; }
        public BiomeBuilder specialEffects(BiomeSpecialEffects v) { effects = v; return this; }
        public Biome build() { return new Biome(hasPrecipitation, temperature, effects); }
    }
}
