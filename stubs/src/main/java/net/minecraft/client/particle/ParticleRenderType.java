// Stand-in for Minecraft's ParticleRenderType: which particle batch a particle is drawn in.
package net.minecraft.client.particle;

public interface ParticleRenderType {
    ParticleRenderType PARTICLE_SHEET_OPAQUE = new Named("PARTICLE_SHEET_OPAQUE"), PARTICLE_SHEET_TRANSLUCENT = new Named("PARTICLE_SHEET_TRANSLUCENT"),
            PARTICLE_SHEET_LIT = new Named("PARTICLE_SHEET_LIT"), CUSTOM = new Named("CUSTOM"), NO_RENDER = new Named("NO_RENDER");

    record Named(String name) implements ParticleRenderType {}
}
