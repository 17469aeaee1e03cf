/*
 * An ambient translucent mote whose random depth in [0, 1) drives its speed, size and sideways
 * wander together, so deeper motes move faster and look larger. Each tick the base movement runs
 * first. Then x is nudged by IchorSoulMotion.wander scaled by depth, and alpha is rebuilt from age
 * and ticks left. Light is fixed at full brightness.
 */
package evvomex.thesift.client.particle;

import evvomex.thesift.fluid.IchorSoulMotion;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;

/** An ambient mote of the Sift's air: deeper motes are smaller and slower, so a field of them drifts in parallax. */
public final class SiftParallaxParticle extends SiftQuadParticle {
    private final double phase;
    private final double depth;

    private SiftParallaxParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprites) {
        super(level, x, y, z, sprites.get(level.getRandom()));
        this.depth = random.nextDouble();
        this.phase = random.nextDouble() * Math.PI * 2.0;
        // Drift speed runs from 0.004 at depth 0 to just under 0.02 near depth 1, with the spawn
        // velocity added on top.
        double speed = 0.004 + 0.016 * depth;
        this.xd = speed + xd;
        this.yd = -0.002 + yd;
        this.zd = speed * 0.5 + zd;
        this.friction = 1.0F;
        this.hasPhysics = false;
        // The size factor runs from 0.4 to 1.2; for example, depth 0.5 gives 0.8.
        this.quadSize *= 0.4F + 0.8F * (float) depth;
        this.lifetime = 80 + random.nextInt(81);
        this.alpha = 0.0F;
    }

    @Override
    public void tick() {
        super.tick();
        // The wander offset is added straight to x after the base move, so it never enters xd and
        // does not carry over through friction.
        x += IchorSoulMotion.wander(age, phase) * depth;
        // Peak alpha is 0.8, scaled by smooth factors of age / 20 and of ticks left / 20.
        alpha = 0.8F * IchorSoulMotion.smooth(age / 20.0) * IchorSoulMotion.smooth((lifetime - age) / 20.0);
    }

    @Override
    public int getLightColor(float partialTick) { return 0xF000F0; }

    @Override
    protected Layer getLayer() { return Layer.TRANSLUCENT; }

    public static final class Provider extends SpriteProvider {
        public Provider(SpriteSet sprites) { super(sprites, SiftParallaxParticle::new); }
    }
}
