// Stand-in for Minecraft's ResourceManager: the resource provider of the loaded packs.
package net.minecraft.server.packs.resources;

@FunctionalInterface
public interface ResourceManager extends ResourceProvider {}
