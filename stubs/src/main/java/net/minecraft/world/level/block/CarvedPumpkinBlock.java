// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public class CarvedPumpkinBlock extends Block {
    /**
     * Defines no facing property and no golem building, unlike Minecraft's carved pumpkin.
     */
    public CarvedPumpkinBlock(Properties properties) { super(properties); }
}
