/*
 * One particle class with two behaviours chosen by a flag: bubbles that drift up and droplets that
 * fall under 1.5 gravity. Three providers build them. One builds bubbles directly; the others
 * build splashes and rain splashes through splash, which sets the droplet's starting velocity and
 * halves its size. tick moves and damps the particle, and removes it on age or contact by the
 * flag's rules.
 */
package evvomex.thesift.client.particle;

import evvomex.thesift.fluid.IchorFluid;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.material.FluidState;

/** Ichor's fluid particles. */
public final class IchorFluidParticle extends SiftQuadParticle {
    private final boolean bubble;

    private IchorFluidParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprites, boolean bubble) {
        super(level, x, y, z, sprites.get(level.getRandom()));
        this.bubble = bubble;
        // Bubbles keep a fifth of the given speed plus up to ±0.02 random per axis; droplets keep
        // the full speed with no jitter.
        double jitter = bubble ? 0.02 : 0.0, keep = bubble ? 0.2 : 1.0;
        this.xd = xd * keep + (random.nextDouble() * 2.0 - 1.0) * jitter;
        this.yd = yd * keep + (random.nextDouble() * 2.0 - 1.0) * jitter;
        this.zd = zd * keep + (random.nextDouble() * 2.0 - 1.0) * jitter;
        // Bubble size becomes 0.2 to 0.8 of the sprite's default size.
        if (bubble) quadSize *= random.nextFloat() * 0.6F + 0.2F;
        else gravity = 1.5F;
        // The lifetime is 8 / (0.2..1.0), that is 8 to 40 ticks; a roll of 0.5 gives 8 / 0.6, cast
        // down to 13.
        this.lifetime = (int) (8.0 / (random.nextDouble() * 0.8 + 0.2));
    }

    @Override
    public void tick() {
        // The previous position is saved first so rendering can interpolate from it.
        xo = x;
        yo = y;
        zo = z;
        if (age++ >= lifetime) {
            remove();
            return;
        }
        // Bubbles gain 0.002 upward speed per tick; droplets lose 0.04 × 1.5 = 0.06 per tick.
        yd += bubble ? 0.002 : -0.04 * gravity;
        move(xd, yd, zd);
        // Heavier damping for bubbles keeps them slow.
        double drag = bubble ? 0.85 : 0.98;
        xd *= drag;
        yd *= drag;
        zd *= drag;
        BlockPos pos = BlockPos.containing(x, y, z);
        FluidState fluid = level.getFluidState(pos);
        // A bubble pops once it leaves ichor. A droplet is removed on landing, or while falling
        // once it sinks below the fluid surface in its block.
        if (bubble ? !(fluid.getType() instanceof IchorFluid)
                : onGround || yd < 0 && !fluid.isEmpty() && y < pos.getY() + fluid.getHeight(level, pos)) remove();
    }

    /** Thrown: sideways speed kept with a 0.1 jump, as water splashes do; else a 0.1 to 0.3 hop. */
    private static IchorFluidParticle splash(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprites, double spread) {
        var random = level.getRandom();
        // Thrown means horizontal speed with no vertical speed; all zeros is not thrown and gets
        // the random hop.
        boolean thrown = yd == 0.0 && (xd != 0.0 || zd != 0.0);
        // Otherwise the sideways speed is random within ±spread/2: ±0.15 for splashes and ±0.05
        // for rain.
        IchorFluidParticle particle = new IchorFluidParticle(level, x, y, z, thrown ? xd : (random.nextDouble() - 0.5) * spread,
                thrown ? 0.1 : 0.1 + random.nextDouble() * 0.2, thrown ? zd : (random.nextDouble() - 0.5) * spread, sprites, false);
        particle.quadSize *= 0.5F;
        return particle;
    }

    public static final class BubbleProvider extends SpriteProvider {
        public BubbleProvider(SpriteSet sprites) { super(sprites, (l, x, y, z, xd, yd, zd, s) -> new IchorFluidParticle(l, x, y, z, xd, yd, zd, s, true)); }
    }

    public static final class SplashProvider extends SpriteProvider {
        public SplashProvider(SpriteSet sprites) { super(sprites, (l, x, y, z, xd, yd, zd, s) -> splash(l, x, y, z, xd, yd, zd, s, 0.3)); }
    }

    public static final class RainSplashProvider extends SpriteProvider {
        /**
         * Rain splashes ignore the given velocity, so they always take the random hop.
         */
        public RainSplashProvider(SpriteSet sprites) { super(sprites, (l, x, y, z, xd, yd, zd, s) -> splash(l, x, y, z, 0, 0, 0, s, 0.1)); }
    }
}
