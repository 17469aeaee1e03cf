// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;
import net.minecraft.resources.*;
public record SpriteContents(ResourceLocation name, int width, int height) {}
