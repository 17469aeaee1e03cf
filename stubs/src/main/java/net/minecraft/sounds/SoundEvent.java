// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    /**
     * Ignores location, unlike Minecraft's, which keeps it.
     */
    public static SoundEvent createVariableRangeEvent(ResourceLocation location) { return new SoundEvent(); }
}
