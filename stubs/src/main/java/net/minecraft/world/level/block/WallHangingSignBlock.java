// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

/**
 * Has no facing or waterlogged state, unlike Minecraft's wall hanging sign.
 */
public class WallHangingSignBlock extends SignBlock {
    public WallHangingSignBlock(WoodType type, Properties properties) { super(type, properties); }
}
