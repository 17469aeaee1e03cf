// Stand-in for Minecraft.
package net.minecraft.client.renderer;
public class LightTexture {
    public static final int FULL_SKY = 0xF00000;
    public static int pack(int block, int sky) { return block << 4 | sky << 20; }
}
