// Stand-in for Minecraft's LightTexture: packing of block and sky light into one int.
package net.minecraft.client.renderer;

public class LightTexture {
    public static final int FULL_BRIGHT = 0xF000F0, FULL_SKY = 0xF00000;
    public static int pack(int block, int sky) { return block << 4 | sky << 20; }
}
