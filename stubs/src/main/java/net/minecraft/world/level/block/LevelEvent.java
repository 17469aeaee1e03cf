// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public final class LevelEvent { public static final int PARTICLES_DESTROY_BLOCK = 2001; }
