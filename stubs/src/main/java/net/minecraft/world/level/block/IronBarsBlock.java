// Stand-in for Minecraft's IronBarsBlock: bars and panes (a shell; its vanilla behaviour is not rebuilt).
package net.minecraft.world.level.block;

public class IronBarsBlock extends CrossCollisionBlock {
    public IronBarsBlock(Properties properties) { super(properties); }
}
