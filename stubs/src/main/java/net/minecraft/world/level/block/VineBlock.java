// Stand-in for Minecraft.
package net.minecraft.world.level.block;

/**
 * Has no face state or spreading, unlike Minecraft's vine.
 */
public class VineBlock extends Block {
    public VineBlock(Properties properties) { super(properties); }
}
