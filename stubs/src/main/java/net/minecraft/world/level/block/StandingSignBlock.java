// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

/**
 * Has no rotation or waterlogged state, unlike Minecraft's standing sign.
 */
public class StandingSignBlock extends SignBlock {
    public StandingSignBlock(WoodType type, Properties properties) { super(type, properties); }
}
