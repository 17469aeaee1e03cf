/*
 * A translucent mist sprite. The constructor cuts the spawn velocity to a tenth, then adds a small
 * random sideways jitter and a slight rise. Each tick first runs the base movement, then grows the
 * quad linearly with age. It then rebuilds alpha from two IchorSoulMotion.smooth factors, one of
 * age and one of ticks left.
 */
package evvomex.thesift.client.particle;

import evvomex.thesift.fluid.IchorSoulMotion;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;

/** Mist over ichor: drifts, swells to twice its size and fades in and out over 40 to 80 ticks. */
public final class IchorSurfaceParticle extends SiftQuadParticle {
    private final float baseSize;

    private IchorSurfaceParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprites) {
        super(level, x, y, z, sprites.get(level.getRandom()));
        // Spawn speed is cut to a tenth, and the jitter is uniform within plus or minus 0.005 per
        // tick.
        this.xd = xd * 0.1 + (random.nextDouble() - 0.5) * 0.01;
        this.yd = 0.002 + yd * 0.1;
        this.zd = zd * 0.1 + (random.nextDouble() - 0.5) * 0.01;
        this.hasPhysics = false;
        this.friction = 1.0F;
        // nextInt(41) returns 0 to 40, so the lifetime is 40 to 80 ticks.
        this.lifetime = 40 + random.nextInt(41);
        this.baseSize = quadSize * 2.5F;
        // Alpha starts at 0, so the particle is invisible until the first tick sets it.
        this.alpha = 0.0F;
    }

    @Override
    public void tick() {
        super.tick();
        // Size rises from baseSize at age 0 to twice baseSize at age == lifetime; halfway through
        // it is 1.5 times baseSize.
        quadSize = baseSize * (1.0F + (float) age / lifetime);
        alpha = 0.45F * IchorSoulMotion.smooth(age / 10.0) * IchorSoulMotion.smooth((lifetime - age) / 15.0);
    }

    @Override
    protected Layer getLayer() { return Layer.TRANSLUCENT; }

    public static final class Provider extends SpriteProvider {
        public Provider(SpriteSet sprites) { super(sprites, IchorSurfaceParticle::new); }
    }
}
