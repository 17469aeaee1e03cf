// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;
import java.util.*;
import net.minecraft.resources.*;
public class TextureAtlas {
    public static final ResourceLocation LOCATION_BLOCKS = ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
    private final Map<ResourceLocation, TextureAtlasSprite> sprites = new HashMap<>();
    /**
     * Unknown names get new 16x16 slots, not Minecraft's missing sprite.
     */
    public TextureAtlasSprite getSprite(ResourceLocation name) { return sprites.computeIfAbsent(name, n -> new TextureAtlasSprite(new SpriteContents(n, 16, 16), 1024, sprites.size() % 64 * 16, sprites.size() / 64 * 16)); }
}
