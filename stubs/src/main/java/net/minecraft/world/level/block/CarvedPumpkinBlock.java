// Stand-in for Minecraft's CarvedPumpkinBlock: a carved pumpkin (a shell; its vanilla behaviour is not rebuilt).
package net.minecraft.world.level.block;

public class CarvedPumpkinBlock extends Block {
    public CarvedPumpkinBlock(Properties properties) { super(properties); }
}
