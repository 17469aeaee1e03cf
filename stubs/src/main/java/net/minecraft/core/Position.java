// Stand-in for Minecraft's Position: a point with double coordinates (Vec3 implements it).
package net.minecraft.core;

public interface Position {
    double x();
    double y();
    double z();
}
