// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;
/**
 * One grow value for all axes, unlike Minecraft's per-axis deformation.
 */
public record CubeDeformation(float grow) { public static final CubeDeformation NONE = new CubeDeformation(0); }
