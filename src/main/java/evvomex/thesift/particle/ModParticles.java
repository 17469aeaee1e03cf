/*
 * Declares the mod's particle types as static fields. Each is queued with ModRegistration as the
 * class loads. The empty init only forces that loading, so the fields exist before the particle
 * registry's event runs.
 */
package evvomex.thesift.particle;

import evvomex.thesift.platform.ModRegistration;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;

/** The mod's particle types. */
public final class ModParticles {
    public static final SimpleParticleType ICHOR_SOUL_SURFACE = register("ichor_soul_surface");
    public static final SimpleParticleType ICHOR_SOUL_RISING = register("ichor_soul_rising");
    public static final SimpleParticleType ICHOR_SOUL_BODY = register("ichor_soul_body");
    public static final SimpleParticleType POLLINATOR_DROOL = register("pollinator_drool");
    public static final SimpleParticleType WILLOW_LEAF = register("willow_leaf");
    public static final SimpleParticleType ASH_WILLOW_LEAF = register("ash_willow_leaf");
    public static final SimpleParticleType SIFT_PARALLAX = register("sift_parallax");
    public static final SimpleParticleType SIFT_NOTE = register("sift_note");
    public static final SimpleParticleType SOUND_WAVE = register("sound_wave");
    public static final SimpleParticleType SINGER_SOUND_WAVE = register("singer_sound_wave");
    public static final SimpleParticleType CANYON_SOUL = register("canyon_soul");
    public static final SimpleParticleType SOUL_FRAGMENT = register("soul_fragment");
    public static final SimpleParticleType ICHOR_SURFACE_MIST = register("ichor_surface_mist");
    public static final SimpleParticleType ICHOR_BUBBLE = register("ichor_bubble");
    public static final SimpleParticleType ICHOR_SPLASH = register("ichor_splash");
    public static final SimpleParticleType ICHOR_RAIN_SPLASH = register("ichor_rain_splash");

    private ModParticles() {}

    public static void init() {
    }

    /**
     * Ids come out as the_sift:<name>, for example the_sift:willow_leaf.
     */
    private static SimpleParticleType register(String name) {
        // The false argument is overrideLimiter, so these particles obey the client's normal
        // particle distance limit.
        return ModRegistration.register(BuiltInRegistries.PARTICLE_TYPE, name, new SimpleParticleType(false));
    }
}
