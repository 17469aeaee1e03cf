/*
 * An opaque note sprite on the default layer. It shoots up at 0.2 with friction 0.66 and lives 6
 * ticks, coloured by the pitch passed in the x-speed slot.
 */
package evvomex.thesift.client.particle;

import evvomex.thesift.portal.SonorousColors;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;

/** A note in the Sift's colours, 6 ticks at 1.5 times the size. */
public final class SiftNoteParticle extends SiftQuadParticle {
    private SiftNoteParticle(ClientLevel level, double x, double y, double z, double pitch, double yd, double zd, SpriteSet sprites) {
        super(level, x, y, z, sprites.get(level.getRandom()));
        this.friction = 0.66F;
        this.speedUpWhenYMotionIsBlocked = true;
        this.yd = 0.2;
        // Pitch maps to one of 24 codes: floor(pitch * 24), wrapped into 0..23. code / 3 + 1 picks
        // a shade set from 1 to 8, and code % 3 picks one of its three entries. For example, pitch
        // 0.5 gives code 12, which reads shades(5)[0].
        int code = Math.floorMod((int) Math.floor(pitch * 24.0), 24);
        setRgb(SonorousColors.shades(code / 3 + 1)[code % 3]);
        this.quadSize *= 1.5F;
        this.lifetime = 6;
    }

    public static final class Provider extends SpriteProvider {
        public Provider(SpriteSet sprites) { super(sprites, SiftNoteParticle::new); }
    }
}
