/*
 * A ring that ignores spawn velocity and starts at zero size. Each tick, after the base move, it
 * grows linearly toward fullSize, sets alpha to one minus the square of its life fraction, and
 * steps its sprite by age through the set. Subclasses choose the size and lifetime; the plain
 * provider uses 1.5 and 20 ticks.
 */
package evvomex.thesift.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;

/** A sound wave: a ring that stays put, grows, fades and steps through its sprites. */
public class SoundWaveParticle extends SiftQuadParticle {
    private final SpriteSet sprites;
    private final float fullSize;

    protected SoundWaveParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites, float fullSize, int lifetime) {
        // The first sprite is frame 0 of the set.
        super(level, x, y, z, sprites.get(0, lifetime));
        this.sprites = sprites;
        this.fullSize = fullSize;
        this.lifetime = lifetime;
        this.hasPhysics = false;
        this.quadSize = 0.0F;
    }

    @Override
    public void tick() {
        super.tick();
        // The life fraction is clamped at 1, so size and fade stop at their final values.
        float life = Math.min(1.0F, (float) age / lifetime);
        quadSize = fullSize * life;
        // The quadratic fade keeps the ring bright early: at half life alpha is 0.75, and at full
        // life it is 0.
        alpha = 1.0F - life * life;
        setSpriteFromAge(sprites);
    }

    @Override
    public int getLightColor(float partialTick) { return 0xF000F0; }

    @Override
    protected Layer getLayer() { return Layer.TRANSLUCENT; }

    public static final class Provider extends SpriteProvider {
        public Provider(SpriteSet sprites) { super(sprites, (l, x, y, z, xd, yd, zd, s) -> new SoundWaveParticle(l, x, y, z, s, 1.5F, 20)); }
    }
}
