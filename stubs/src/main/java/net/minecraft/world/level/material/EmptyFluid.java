// Stand-in for Minecraft.
package net.minecraft.world.level.material;

public class EmptyFluid extends Fluid { protected boolean isEmpty() { return true; } }
