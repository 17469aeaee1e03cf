// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public record Music(Holder<SoundEvent> getEvent, int getMinDelay, int getMaxDelay, boolean replaceCurrentMusic) {}
