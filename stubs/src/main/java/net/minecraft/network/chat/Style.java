// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(TextColor getColor, boolean isUnderlined, ClickEvent getClickEvent) {
    public static final Style EMPTY = new Style(null, false, null);

    public Style withColor(TextColor c) { return new Style(c, isUnderlined, getClickEvent); }
    public Style withColor(ChatFormatting f) { return withColor(TextColor.fromLegacyFormat(f)); }
    /**
     * A null argument throws on unboxing here; Minecraft accepts null to clear the setting.
     */
    public Style withUnderlined(Boolean b) { return new Style(getColor, b, getClickEvent); }
    public Style withClickEvent(ClickEvent e) { return new Style(getColor, isUnderlined, e); }
}
