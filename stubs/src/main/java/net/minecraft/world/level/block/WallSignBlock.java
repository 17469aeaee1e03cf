// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

/**
 * Has no facing or waterlogged state, unlike Minecraft's wall sign.
 */
public class WallSignBlock extends SignBlock {
    public WallSignBlock(WoodType type, Properties properties) { super(type, properties); }
}
