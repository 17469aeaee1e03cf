package evvomex.thesift.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.SpriteSet;

/** A drop of drool: clings for 8 ticks, then falls; once landed it fades over 20 ticks. */
public final class PollinatorDroolParticle extends SiftQuadParticle {
    private final double launchX;
    private final double launchY;
    private final double launchZ;
    private boolean landed;

    private PollinatorDroolParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprites) {
        super(level, x, y, z, sprites.get(level.getRandom()));
        this.launchX = xd;
        this.launchY = Math.min(0.0, yd);
        this.launchZ = zd;
        this.gravity = 0.0F;
        this.lifetime = 80;
        this.quadSize *= 0.6F;
    }

    @Override
    public void tick() {
        if (age == 8) {
            gravity = 1.5F;
            xd = launchX;
            yd = launchY;
            zd = launchZ;
        }
        if (landed) {
            xd = yd = zd = 0.0;
            alpha = Math.max(0.0F, (lifetime - age) / 20.0F);
        }
        super.tick();
        if (onGround && !landed) {
            landed = true;
            lifetime = Math.min(lifetime, age + 20);
        }
    }

    @Override
    protected Layer getLayer() { return Layer.TRANSLUCENT; }

    public static final class Provider extends SpriteProvider {
        public Provider(SpriteSet sprites) { super(sprites, PollinatorDroolParticle::new); }
    }
}
