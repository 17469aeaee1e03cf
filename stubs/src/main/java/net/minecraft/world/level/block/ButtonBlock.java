// Stand-in for Minecraft's ButtonBlock: a button (a shell; its vanilla behaviour is not rebuilt).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class ButtonBlock extends Block {
    public ButtonBlock(BlockSetType type, int ticksToStayPressed, Properties properties) { super(properties); }
}
