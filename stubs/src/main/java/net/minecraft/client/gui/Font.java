// Stand-in for Minecraft.
package net.minecraft.client.gui;
import net.minecraft.network.chat.*;
public class Font {
    public final int lineHeight = 9;
    /**
     * Fixed 6 per character; Minecraft adds up each glyph's own width.
     */
    public int width(Component text) { return text.getString().length() * 6; }
}
