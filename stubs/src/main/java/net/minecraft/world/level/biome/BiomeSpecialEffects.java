// Stand-in for Minecraft's BiomeSpecialEffects: a biome's colours and background music.
package net.minecraft.world.level.biome;

import java.util.Optional;
import net.minecraft.sounds.Music;

public record BiomeSpecialEffects(int getFogColor, int getWaterColor, int getWaterFogColor, int getSkyColor, Optional<Music> getBackgroundMusic) {
    public static class Builder {
        private int fog = 0xC0D8FF, water = 0x3F76E4, waterFog = 0x050533, sky = 0x78A7FF;
        private Music music;
        public Builder fogColor(int c) { fog = c; return this; }
        public Builder waterColor(int c) { water = c; return this; }
        public Builder waterFogColor(int c) { waterFog = c; return this; }
        public Builder skyColor(int c) { sky = c; return this; }
        public Builder backgroundMusic(Music m) { music = m; return this; }
        public BiomeSpecialEffects build() { return new BiomeSpecialEffects(fog, water, waterFog, sky, Optional.ofNullable(music)); }
    }
}
