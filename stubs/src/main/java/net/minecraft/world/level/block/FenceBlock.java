// Stand-in for Minecraft.
package net.minecraft.world.level.block;

/**
 * Only passes the properties on; Minecraft's fence also connects to neighbours and handles leads.
 */
public class FenceBlock extends CrossCollisionBlock {
    public FenceBlock(Properties properties) { super(properties); }
}
