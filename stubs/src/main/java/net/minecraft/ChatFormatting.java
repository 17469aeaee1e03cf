// Stand-in for Minecraft.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only AQUA exists here.
     */
    AQUA(0x55FFFF);

    private final int color;

    ChatFormatting(int color) { this.color = color; }
    public Integer getColor() { return color; }
}
