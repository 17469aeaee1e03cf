// Stand-in for Minecraft.
package net.minecraft.world.level.lighting;

import net.minecraft.core.*;

public class LevelLightEngine {
    /**
     * Does nothing, unlike Minecraft, which queues a light update.
     */
    public void checkBlock(BlockPos pos) {}
}
