/*
 * A translucent leaf with no gravity, steered each tick by tickUntilLanded until it touches
 * ground. The steering speeds its fall by 0.002 per tick up to 0.05 and swings x along a sine of
 * age. z follows at half of x, and the leaf turns by a fixed random spin. After landing it stops
 * turning and fades.
 */
package evvomex.thesift.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.util.Mth;

/** A willow leaf sinks slowly, swinging and spinning, then lies where it lands and fades over 20 ticks. */
public final class WillowLeafParticle extends SiftQuadParticle {
    private final float spin;
    private final double phase;

    private WillowLeafParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprites) {
        super(level, x, y, z, sprites.get(level.getRandom()));
        // Spin is a fixed turn of up to about 0.1 radians per tick, in either direction.
        this.spin = (random.nextFloat() - 0.5F) * 0.2F;
        this.phase = random.nextDouble() * Math.PI * 2.0;
        this.roll = this.oRoll = random.nextFloat() * Mth.TWO_PI;
        this.gravity = 0.0F;
        this.friction = 1.0F;
        this.lifetime = 200;
        this.quadSize *= 1.2F;
    }

    @Override
    public void tick() {
        // oRoll is saved before the roll changes so that rendering can interpolate between the two
        // values.
        oRoll = roll;
        tickUntilLanded(() -> {
            roll += spin;
            // Starting from yd 0, the fall reaches the 0.05 cap after 25 ticks.
            yd = Math.max(-0.05, yd - 0.002);
            // The sideways swing peaks at 0.03 per tick, and its phase advances 0.1 radian per
            // tick of age.
            xd = Math.sin(phase + age * 0.1) * 0.03;
            zd = xd * 0.5;
        });
    }

    @Override
    protected Layer getLayer() { return Layer.TRANSLUCENT; }

    public static final class Provider extends SpriteProvider {
        public Provider(SpriteSet sprites) { super(sprites, WillowLeafParticle::new); }
    }
}
