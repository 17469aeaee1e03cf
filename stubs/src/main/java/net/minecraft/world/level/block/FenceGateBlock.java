// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

/**
 * Ignores the wood type, which Minecraft's gate uses for its open and close sounds, and defines no
 * open or facing state.
 */
public class FenceGateBlock extends Block {
    public FenceGateBlock(WoodType type, Properties properties) { super(properties); }
}
