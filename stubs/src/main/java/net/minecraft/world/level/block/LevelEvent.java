// Stand-in for Minecraft's LevelEvent: ids of level events (sounds and particles sent to clients).
package net.minecraft.world.level.block;

public final class LevelEvent {
    public static final int SOUND_DISPENSER_DISPENSE = 1000, SOUND_DISPENSER_FAIL = 1001, SOUND_DISPENSER_PROJECTILE_LAUNCH = 1002, PARTICLES_SHOOT_SMOKE = 2000, PARTICLES_DESTROY_BLOCK = 2001;
}
