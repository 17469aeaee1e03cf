// Stand-in for Minecraft's Style: colour, underline and click action of chat text.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(TextColor getColor, boolean isUnderlined, ClickEvent getClickEvent) {
    public static final Style EMPTY = new Style(null, false, null);

    public Style withColor(TextColor c) { return new Style(c, isUnderlined, getClickEvent); }
    public Style withColor(ChatFormatting f) { return withColor(TextColor.fromLegacyFormat(f)); }
    public Style withColor(int rgb) { return withColor(TextColor.fromRgb(rgb)); }
    public Style withUnderlined(Boolean b) { return new Style(getColor, b, getClickEvent); }
    public Style withClickEvent(ClickEvent e) { return new Style(getColor, isUnderlined, e); }
    public Style applyFormat(ChatFormatting f) { return f == ChatFormatting.UNDERLINE ? withUnderlined(true) : f == ChatFormatting.RESET ? EMPTY : f.isColor() ? withColor(f) : this; }
}
