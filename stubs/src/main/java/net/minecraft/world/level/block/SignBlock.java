// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

/**
 * Drops the wood type, which Minecraft's sign keeps and exposes to callers.
 */
public abstract class SignBlock extends Block {
    protected SignBlock(WoodType type, Properties properties) { super(properties); }
}
