// Stand-in for Minecraft.
package net.minecraft.world.level.material;

public class MapColor {
    /**
     * Ids past these 14 give 0; Minecraft has more colors.
     */
    private static final int[] COLORS = {0, 0x7fb238, 0xf7e9a3, 0xc7c7c7, 0xff0000, 0xa0a0ff, 0xa7a7a7, 0x007c00, 0xffffff, 0xa4a8b8, 0x976d4d, 0x707070, 0x4040ff, 0x8f7748};
    public static int getColorFromPackedId(int packed) { int id = packed >> 2 & 63, m = new int[] {180, 220, 255, 135}[packed & 3], c = id < COLORS.length ? COLORS[id] : 0; return c == 0 ? 0 : 0xFF000000 | (c & 255) * m / 255 << 16 | (c >> 8 & 255) * m / 255 << 8 | (c >> 16 & 255) * m / 255; }
}
