// Stand-in for Minecraft's VineBlock: vines (a shell; its vanilla behaviour is not rebuilt).
package net.minecraft.world.level.block;

public class VineBlock extends Block {
    public VineBlock(Properties properties) { super(properties); }
}
