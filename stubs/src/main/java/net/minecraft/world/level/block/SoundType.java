// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;

/**
 * Holds only a step sound.
 */
public record SoundType(SoundEvent getStepSound) {
    public static final SoundType STONE = new SoundType(SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block.stone.step")));
}
