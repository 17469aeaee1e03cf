// Stand-in for Minecraft's SpriteContents: a sprite's name and pixel size.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record SpriteContents(ResourceLocation name, int width, int height) {}
