// Stand-in for Minecraft's FenceBlock: a fence (a shell; its vanilla behaviour is not rebuilt).
package net.minecraft.world.level.block;

public class FenceBlock extends CrossCollisionBlock {
    public FenceBlock(Properties properties) { super(properties); }
}
