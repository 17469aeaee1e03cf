// Stand-in for Minecraft's LevelLightEngine: light is not rebuilt, so updates are accepted and ignored.
package net.minecraft.world.level.lighting;

import net.minecraft.core.*;

public class LevelLightEngine {
    public void checkBlock(BlockPos pos) {}
    public int runLightUpdates() { return 0; }
}
