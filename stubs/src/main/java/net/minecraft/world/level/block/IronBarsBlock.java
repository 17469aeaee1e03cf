// Stand-in for Minecraft.
package net.minecraft.world.level.block;

/**
 * Only passes the properties on; Minecraft's bars also connect to neighbouring blocks.
 */
public class IronBarsBlock extends CrossCollisionBlock {
    public IronBarsBlock(Properties properties) { super(properties); }
}
