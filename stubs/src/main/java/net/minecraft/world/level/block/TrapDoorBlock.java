// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

/**
 * Ignores the block set type and has no open, half or facing state, unlike Minecraft.
 */
public class TrapDoorBlock extends Block {
    public TrapDoorBlock(BlockSetType type, Properties properties) { super(properties); }
}
