// Stand-in for Minecraft's NoteParticle: a rising note coloured by its note value.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.SimpleParticleType;

public class NoteParticle extends TextureSheetParticle {
    public NoteParticle(ClientLevel level, double x, double y, double z, double color) {
        super(level, x, y, z, 0.0, 0.2, 0.0);
        friction = 0.66F;
        speedUpWhenYMotionIsBlocked = true;
        double hue = color * Math.PI * 2;
        setColor(shade(hue), shade(hue + Math.PI * 2 / 3), shade(hue + Math.PI * 4 / 3));
        quadSize *= 1.5F;
        lifetime = 6;
    }
    private static float shade(double angle) { return (float) Math.max(0.0, Math.sin(angle) * 0.65 + 0.35); }
    public float[] getColor() { return new float[] {rCol, gCol, bCol}; }
    @Override public ParticleRenderType getRenderType() { return ParticleRenderType.PARTICLE_SHEET_OPAQUE; }

    public record Provider(SpriteSet sprite) implements ParticleProvider<SimpleParticleType> {
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            NoteParticle particle = new NoteParticle(level, x, y, z, xSpeed);
            particle.pickSprite(sprite);
            return particle;
        }
    }
}
