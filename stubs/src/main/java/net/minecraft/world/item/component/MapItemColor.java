// Stand-in for Minecraft's MapItemColor: the tint of a map item.
package net.minecraft.world.item.component;

public record MapItemColor(int rgb) {}
