// Stand-in for Minecraft's LeavesBlock: leaves (a shell; its vanilla behaviour is not rebuilt).
package net.minecraft.world.level.block;

public class LeavesBlock extends Block {
    public LeavesBlock(Properties properties) { super(properties); }
}
