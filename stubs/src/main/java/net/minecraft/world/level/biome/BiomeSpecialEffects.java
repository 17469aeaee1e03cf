// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.sounds.*;

public record BiomeSpecialEffects(Optional<Music> getBackgroundMusic) {
    public static class Builder {
        private Music music;
        public Builder backgroundMusic(Music m) { music = m; return this; }
        /**
         * Builds even with no colours set; Minecraft's build throws unless fog, water and sky
         * colours are set.
         */
        public BiomeSpecialEffects build() { return new BiomeSpecialEffects(Optional.ofNullable(music)); }
    }
}
