// Stand-in for Minecraft.
package net.minecraft.world.level.block;


public abstract class BaseEntityBlock extends Block implements EntityBlock {
    protected BaseEntityBlock(Properties properties) { super(properties); }
}
