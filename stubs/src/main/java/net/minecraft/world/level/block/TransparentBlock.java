// Stand-in for Minecraft.
package net.minecraft.world.level.block;


/**
 * Extends Block directly; Minecraft's version extends HalfTransparentBlock and lets skylight
 * through.
 */
public class TransparentBlock extends Block {
    public TransparentBlock(Properties properties) { super(properties); }
}
