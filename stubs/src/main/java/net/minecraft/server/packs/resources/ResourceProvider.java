// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

public interface ResourceProvider {}
