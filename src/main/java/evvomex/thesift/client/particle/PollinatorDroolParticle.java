/*
 * A translucent drop that hangs with no gravity until age 8, then takes its stored spawn velocity
 * and strong gravity. SiftQuadParticle.tickUntilLanded runs this step only while airborne. Once
 * the drop is on the ground, that method freezes it and fades it out.
 */
package evvomex.thesift.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;

/** A drop of drool: clings for 8 ticks, then falls; once landed it fades over 20 ticks. */
public final class PollinatorDroolParticle extends SiftQuadParticle {
    private final double launchX;
    private final double launchY;
    private final double launchZ;

    private PollinatorDroolParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprites) {
        super(level, x, y, z, sprites.get(level.getRandom()));
        // The launch velocity is only stored here; it is assigned to xd, yd and zd at age 8.
        this.launchX = xd;
        // Upward spawn speed is clamped to zero, so a drop never launches upward: yd 0.3 becomes
        // 0.0, and yd -0.1 stays as it is.
        this.launchY = Math.min(0.0, yd);
        this.launchZ = zd;
        this.gravity = 0.0F;
        this.lifetime = 80;
        this.quadSize *= 0.6F;
    }

    @Override
    public void tick() {
        tickUntilLanded(() -> {
            // The release fires only on the tick where age is exactly 8. It runs before
            // super.tick() increments age, and it is skipped if the drop has already landed.
            if (age == 8) {
                gravity = 1.5F;
                xd = launchX;
                yd = launchY;
                zd = launchZ;
            }
        });
    }

    @Override
    protected Layer getLayer() { return Layer.TRANSLUCENT; }

    public static final class Provider extends SpriteProvider {
        public Provider(SpriteSet sprites) { super(sprites, PollinatorDroolParticle::new); }
    }
}
