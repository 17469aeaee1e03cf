// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record TextColor(int getValue) {
    public static TextColor fromLegacyFormat(ChatFormatting f) { return new TextColor(f.getColor()); }
}
