/*
 * Two kinds of soul share this class, chosen by the provider. Risers ignore spawn velocity and
 * float up with no friction for 60 to 100 ticks, wandering sideways and fading by
 * IchorSoulMotion.airAlpha. Fragments keep their spawn velocity under 0.9 friction for 20 to 30
 * ticks and shrink linearly to nothing. Both render translucent at full brightness.
 */
package evvomex.thesift.client.particle;

import evvomex.thesift.fluid.IchorSoulMotion;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;

/** Loose souls at full brightness. */
public final class SoulParticle extends SiftQuadParticle {
    private final boolean rising;
    private final double phase;
    private final float size;

    private SoulParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprites, boolean rising) {
        super(level, x, y, z, sprites.get(level.getRandom()));
        this.rising = rising;
        this.phase = random.nextDouble() * Math.PI * 2.0;
        this.xd = rising ? 0 : xd;
        // Risers climb at 0.02 to 0.04 per tick regardless of the velocity they were spawned with.
        this.yd = rising ? 0.02 + random.nextDouble() * 0.02 : yd;
        this.zd = rising ? 0 : zd;
        this.friction = rising ? 1.0F : 0.9F;
        this.lifetime = rising ? 60 + random.nextInt(41) : 20 + random.nextInt(11);
        // size keeps the starting scale (1.5 times the default for risers, 0.8 times for
        // fragments), so the shrink is taken from it each tick instead of compounding.
        this.quadSize = size = quadSize * (rising ? 1.5F : 0.8F);
    }

    @Override
    public void tick() {
        super.tick();
        if (rising) {
            // Wander offsets go through move(), so with physics on they collide like normal
            // motion. x and z use phases 1.7 apart, so their offsets differ.
            move(IchorSoulMotion.wander(age, phase), 0.0, IchorSoulMotion.wander(age, phase + 1.7));
            alpha = IchorSoulMotion.airAlpha(age, lifetime) / 0.85F;
        } else {
            // For example, age 15 of 30 gives half size; the clamp keeps the size from going below
            // 0.
            quadSize = size * Math.max(0.0F, 1.0F - (float) age / lifetime);
        }
    }

    @Override
    public int getLightColor(float partialTick) { return 0xF000F0; }

    @Override
    protected Layer getLayer() { return Layer.TRANSLUCENT; }

    public static final class RiseProvider extends SpriteProvider {
        public RiseProvider(SpriteSet sprites) { super(sprites, (l, x, y, z, xd, yd, zd, s) -> new SoulParticle(l, x, y, z, xd, yd, zd, s, true)); }
    }

    public static final class FragmentProvider extends SpriteProvider {
        public FragmentProvider(SpriteSet sprites) { super(sprites, (l, x, y, z, xd, yd, zd, s) -> new SoulParticle(l, x, y, z, xd, yd, zd, s, false)); }
    }
}
