// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class DoorBlock extends Block {
    /**
     * Ignores the block set type and defines no state properties, unlike Minecraft's door.
     */
    public DoorBlock(BlockSetType type, Properties properties) { super(properties); }
}
