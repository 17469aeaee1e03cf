// Stand-in for Minecraft.
package net.minecraft.client.particle;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.particles.*;
public class NoteParticle extends TextureSheetParticle {
    public NoteParticle(ClientLevel level, double x, double y, double z, double color) {
        super(level, x, y, z, 0, 0.2, 0);
        friction = 0.66F; speedUpWhenYMotionIsBlocked = true; quadSize *= 1.5F; lifetime = 6;
        double hue = color * Math.PI * 2; setColor(shade(hue), shade(hue + Math.PI * 2 / 3), shade(hue + Math.PI * 4 / 3));
    }
    private static float shade(double angle) { return (float) Math.max(0, Math.sin(angle) * 0.65 + 0.35); }
    public ParticleRenderType getRenderType() { return ParticleRenderType.PARTICLE_SHEET_OPAQUE; }
    public record Provider(SpriteSet sprite) implements ParticleProvider<SimpleParticleType> {
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { var particle = new NoteParticle(level, x, y, z, xSpeed); particle.pickSprite(sprite); return particle; }
    }
}
