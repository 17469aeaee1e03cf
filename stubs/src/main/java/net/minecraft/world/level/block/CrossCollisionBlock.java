// Stand-in for Minecraft's CrossCollisionBlock: a post with arms toward its sides (fences, panes; a shell, connecting is not rebuilt).
package net.minecraft.world.level.block;

public abstract class CrossCollisionBlock extends Block {
    protected CrossCollisionBlock(Properties properties) { super(properties); }
}
