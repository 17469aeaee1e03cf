/*
 * Declares the mod's sound events as static fields, queued with ModRegistration as the class
 * loads. Mob sounds use the two-argument sound, which builds the path entity.<mob>.<name>. The
 * music uses the one-argument form with its path given whole. Each event is variable range, so its
 * hearing distance follows the volume it is played at. The empty init only forces class loading.
 */
package evvomex.thesift.sound;

import evvomex.thesift.platform.ModRegistration;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/** The mobs' sounds, {@code the_sift:entity.<mob>.<sound>}, and the Sift Wastes music. */
public final class ModSounds {
    public static final SoundEvent SEEDLING_AMBIENT = sound("seedling", "ambient");
    public static final SoundEvent SEEDLING_HURT = sound("seedling", "hurt");
    public static final SoundEvent SEEDLING_DEATH = sound("seedling", "death");
    public static final SoundEvent SEEDLING_STEP = sound("seedling", "step");
    public static final SoundEvent SEEDLING_ATTACK = sound("seedling", "attack");
    public static final SoundEvent NESTER_AMBIENT = sound("nester", "ambient");
    public static final SoundEvent NESTER_AGGRESSIVE = sound("nester", "aggressive");
    public static final SoundEvent NESTER_ENRAGED = sound("nester", "enraged");
    public static final SoundEvent NESTER_ATTACK = sound("nester", "attack");
    public static final SoundEvent NESTER_HURT = sound("nester", "hurt");
    public static final SoundEvent NESTER_DEATH = sound("nester", "death");
    public static final SoundEvent NESTER_STEP = sound("nester", "step");
    public static final SoundEvent NUZZLE_AMBIENT = sound("nuzzle", "ambient");
    public static final SoundEvent NUZZLE_HURT = sound("nuzzle", "hurt");
    public static final SoundEvent NUZZLE_DEATH = sound("nuzzle", "death");
    public static final SoundEvent NUZZLE_STEP = sound("nuzzle", "step");
    public static final SoundEvent SCAVENGER_AMBIENT = sound("scavenger", "ambient");
    public static final SoundEvent SCAVENGER_MOVEMENT = sound("scavenger", "movement");
    public static final SoundEvent SCAVENGER_HURT = sound("scavenger", "hurt");
    public static final SoundEvent SCAVENGER_DEATH = sound("scavenger", "death");
    /**
     * Projectile sounds put the projectile's name where a mob name goes, for example
     * the_sift:entity.scavenger_projectile.launch.
     */
    public static final SoundEvent SCAVENGER_PROJECTILE_LAUNCH = sound("scavenger_projectile", "launch");
    public static final SoundEvent SCAVENGER_PROJECTILE_EXPLODE = sound("scavenger_projectile", "explode");
    public static final SoundEvent MONARCH_PROJECTILE_LAUNCH = sound("monarch_projectile", "launch");
    public static final SoundEvent MONARCH_PROJECTILE_EXPLODE = sound("monarch_projectile", "explode");
    /**
     * The path is given whole, so the id is the_sift:music.sift_wastes, with no entity prefix.
     */
    public static final SoundEvent MUSIC_SIFT_WASTES = sound("music.sift_wastes");

    private ModSounds() {}

    public static void init() {
    }

    /**
     * sound("nester", "enraged") yields the path entity.nester.enraged.
     */
    private static SoundEvent sound(String mob, String name) { return sound("entity." + mob + "." + name); }

    private static SoundEvent sound(String name) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("the_sift", name);
        // The same id is both the registry name and the event's own sound location.
        return ModRegistration.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
    }
}
