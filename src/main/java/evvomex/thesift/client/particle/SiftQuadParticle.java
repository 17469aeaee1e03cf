/*
 * Shared base for the mod's sprite particles. Each subclass picks a Layer, and the final
 * getRenderType maps it to the vanilla opaque or translucent particle sheet. SpriteProvider adapts
 * a Factory, usually a private constructor reference, to the game's ParticleProvider, and passes
 * the sprite set through so each constructor picks its own sprite. tickUntilLanded gives falling
 * particles a common landing rule, and setRgb unpacks a 0xRRGGBB colour.
 */
package evvomex.thesift.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.SimpleParticleType;

/** Base of the mod's sprite particles, drawn in its Layer's sheet. */
public abstract class SiftQuadParticle extends TextureSheetParticle {
    protected SiftQuadParticle(ClientLevel level, double x, double y, double z, TextureAtlasSprite sprite) {
        super(level, x, y, z);
        setSprite(sprite);
    }

    protected enum Layer {
        OPAQUE(ParticleRenderType.PARTICLE_SHEET_OPAQUE), TRANSLUCENT(ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT);

        private final ParticleRenderType type;

        Layer(ParticleRenderType type) { this.type = type; }
    }

    /**
     * Opaque is the default; subclasses that set alpha below 1 override this to TRANSLUCENT.
     */
    protected Layer getLayer() { return Layer.OPAQUE; }

    /**
     * Set on the first tick that ends on the ground and never cleared.
     */
    private boolean landed;

    /** Ticks with {@code airborne} steering until the particle lands; then it lies still and fades over 20 ticks. */
    protected final void tickUntilLanded(Runnable airborne) {
        // Once landed, velocity is zeroed before the base tick so the particle stays put. Alpha
        // then falls linearly: 20 ticks left gives 1.0, 10 gives 0.5, and it is clamped at 0.
        if (landed) {
            xd = yd = zd = 0.0;
            alpha = Math.max(0.0F, (lifetime - age) / 20.0F);
        } else {
            // Steering runs before super.tick(), so any velocity or gravity it sets applies to
            // this same tick's move.
            airborne.run();
        }
        super.tick();
        if (onGround && !landed) {
            landed = true;
            // Lifetime is cut to 20 more ticks to match the fade, but never lengthened: a particle
            // that lands with 5 ticks left still ends in 5.
            lifetime = Math.min(lifetime, age + 20);
        }
    }

    /**
     * Reads the low 24 bits as 0xRRGGBB and ignores any alpha bits; for example, 0x5FE3E0 gives
     * about 0.37, 0.89 and 0.88.
     */
    protected void setRgb(int color) { setColor((color >> 16 & 0xFF) / 255.0F, (color >> 8 & 0xFF) / 255.0F, (color & 0xFF) / 255.0F); }

    @Override
    public final ParticleRenderType getRenderType() { return getLayer().type; }

    protected interface Factory {
        Particle create(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprites);
    }

    protected static class SpriteProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;
        private final Factory factory;

        protected SpriteProvider(SpriteSet sprites, Factory factory) {
            this.sprites = sprites;
            this.factory = factory;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            // The particle type argument is unused; each call builds a new particle with the
            // stored sprite set.
            return factory.create(level, x, y, z, xd, yd, zd, sprites);
        }
    }
}
