// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.lighting.*;

public interface BlockAndTintGetter extends BlockGetter {
    float getShade(Direction direction, boolean shade);
    LevelLightEngine getLightEngine();
    /**
     * Light is estimated from sky visibility and nearby emission here, not read from the light
     * engine as in the game.
     */
    default int getBrightness(LightLayer layer, BlockPos pos) {
        if (layer == LightLayer.SKY) return canSeeSky(pos) ? 15 : 0;
        int light = getLightEmission(pos);
        for (Direction d : Direction.values()) light = Math.max(light, getLightEmission(pos.relative(d)) - 1);
        return light;
    }
    default boolean canSeeSky(BlockPos pos) { for (BlockPos p = pos.above(); p.getY() < getMaxBuildHeight(); p = p.above()) if (!getBlockState(p).isAir()) return false; return true; }
}
