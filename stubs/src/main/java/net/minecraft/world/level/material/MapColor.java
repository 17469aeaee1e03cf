// Stand-in for Minecraft's MapColor: the colour a block shows on maps, by id.
package net.minecraft.world.level.material;

public class MapColor {
    private static final MapColor[] BY_ID = new MapColor[64];
    public static final MapColor NONE = new MapColor(0, 0), GRASS = new MapColor(1, 0x7fb238), SAND = new MapColor(2, 0xf7e9a3), WOOL = new MapColor(3, 0xc7c7c7),
            FIRE = new MapColor(4, 0xff0000), METAL = new MapColor(6, 0xa7a7a7), PLANT = new MapColor(7, 0x007c00), SNOW = new MapColor(8, 0xffffff),
            DIRT = new MapColor(10, 0x976d4d), STONE = new MapColor(11, 0x707070), WATER = new MapColor(12, 0x4040ff), WOOD = new MapColor(13, 0x8f7748),
            COLOR_ORANGE = new MapColor(15, 0xd87f33), COLOR_MAGENTA = new MapColor(16, 0xb24cd8), COLOR_LIGHT_BLUE = new MapColor(17, 0x6699d8),
            COLOR_YELLOW = new MapColor(18, 0xe5e533), COLOR_LIGHT_GREEN = new MapColor(19, 0x7fcc19), COLOR_PINK = new MapColor(20, 0xf27fa5),
            COLOR_GRAY = new MapColor(21, 0x4c4c4c), COLOR_LIGHT_GRAY = new MapColor(22, 0x999999), COLOR_CYAN = new MapColor(23, 0x4c7f99),
            COLOR_PURPLE = new MapColor(24, 0x7f3fb2), COLOR_BLUE = new MapColor(25, 0x334cb2), COLOR_BROWN = new MapColor(26, 0x664c33),
            COLOR_GREEN = new MapColor(27, 0x667f33), COLOR_RED = new MapColor(28, 0x993333), COLOR_BLACK = new MapColor(29, 0x191919),
            DEEPSLATE = new MapColor(59, 0x646464);
    public final int id, col;
    private MapColor(int id, int col) { this.id = id; this.col = col; BY_ID[id] = this; }
    public static int getColorFromPackedId(int packed) {
        MapColor c = BY_ID[packed >> 2 & 63];
        int m = new int[] {180, 220, 255, 135}[packed & 3];
        return c == null || c.id == 0 ? 0 : 0xFF000000 | (c.col & 255) * m / 255 << 16 | (c.col >> 8 & 255) * m / 255 << 8 | (c.col >> 16 & 255) * m / 255;
    }
}
