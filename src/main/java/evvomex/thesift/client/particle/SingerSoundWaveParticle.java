package evvomex.thesift.client.particle;

import evvomex.thesift.portal.SonorousColors;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;

/** A Singer's song: a wave floating up, in the light shade of the sonorous sound its x speed (0 to 1) picks. */
public final class SingerSoundWaveParticle extends SoundWaveParticle {
    private SingerSoundWaveParticle(ClientLevel level, double x, double y, double z, double tone, double yd, double zd, SpriteSet sprites) {
        super(level, x, y, z, sprites, 1.0F, 30);
        this.yd = 0.02;
        this.friction = 1.0F;
        setRgb(SonorousColors.shades(Math.floorMod((int) Math.floor(tone * 8.0), 8) + 1)[0]);
    }

    public static final class Provider extends SpriteProvider {
        public Provider(SpriteSet sprites) { super(sprites, SingerSoundWaveParticle::new); }
    }
}
