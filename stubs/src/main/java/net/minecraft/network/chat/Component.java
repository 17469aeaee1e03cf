// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component {
    ComponentContents getContents();
    /**
     * Gives the raw contents text; Minecraft also appends siblings and translates keys.
     */
    default String getString() { return getContents().text(); }
    static MutableComponent literal(String text) { return new MutableComponent(new ComponentContents.Literal(text)); }
    static MutableComponent translatable(String key, Object... args) { return new MutableComponent(new TranslatableContents(key, args)); }
}
