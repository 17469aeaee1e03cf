// Stand-in for Minecraft's SlabBlock: a slab (a shell; its vanilla behaviour is not rebuilt).
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
    public SlabBlock(Properties properties) { super(properties); }
}
