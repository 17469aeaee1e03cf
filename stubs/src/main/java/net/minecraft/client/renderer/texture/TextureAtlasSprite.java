// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;
public class TextureAtlasSprite {
    private final SpriteContents contents;
    private final float u0, u1, v0, v1;
    /**
     * Assumes a square atlas; Minecraft's sprite takes separate atlas width and height.
     */
    public TextureAtlasSprite(SpriteContents contents, int atlasSize, int x, int y) {
        this.contents = contents; u0 = (float) x / atlasSize; u1 = (float) (x + contents.width()) / atlasSize; v0 = (float) y / atlasSize; v1 = (float) (y + contents.height()) / atlasSize;
    }
    public SpriteContents contents() { return contents; }
    public float getU0() { return u0; }
    public float getU1() { return u1; }
    public float getV0() { return v0; }
    public float getV1() { return v1; }
    public float getU(float fraction) { return u0 + (u1 - u0) * fraction; }
    public float getV(float fraction) { return v0 + (v1 - v0) * fraction; }
}
