// Stand-in for Minecraft's CeilingHangingSignBlock: a sign hanging from a ceiling (a shell; its vanilla behaviour is not rebuilt).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public class CeilingHangingSignBlock extends SignBlock {
    public CeilingHangingSignBlock(WoodType type, Properties properties) { super(type, properties); }
}
