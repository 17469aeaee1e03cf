// Stand-in for Minecraft's Music: a background music track with its delays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public record Music(Holder<SoundEvent> getEvent, int getMinDelay, int getMaxDelay, boolean replaceCurrentMusic) {}
