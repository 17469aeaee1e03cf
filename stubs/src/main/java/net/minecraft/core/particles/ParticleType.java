// Stand-in for Minecraft.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
    /**
     * Ignores overrideLimiter, which Minecraft stores.
     */
    protected ParticleType(boolean overrideLimiter) {}
}
