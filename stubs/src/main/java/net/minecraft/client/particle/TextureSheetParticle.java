// Stand-in for Minecraft.
package net.minecraft.client.particle;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.util.*;
import org.joml.*;
public abstract class TextureSheetParticle extends Particle {
    protected float quadSize = 0.1F * (random.nextFloat() * 0.5F + 0.5F) * 2;
    protected TextureAtlasSprite sprite;
    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }
    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { super(level, x, y, z, xd, yd, zd); }
    public void render(VertexConsumer buffer, Camera camera, float partialTick) { renderRotatedQuad(buffer, camera, new Quaternionf(camera.rotation()).rotateZ(Mth.lerp(partialTick, oRoll, roll)), partialTick); }
    protected void renderRotatedQuad(VertexConsumer buffer, Camera camera, Quaternionf rotation, float partialTick) {
        var cam = camera.getPosition();
        var at = new Vector3f((float) (Mth.lerp(partialTick, xo, x) - cam.x), (float) (Mth.lerp(partialTick, yo, y) - cam.y), (float) (Mth.lerp(partialTick, zo, z) - cam.z));
        for (int i = 0; i < 4; i++) {
            var p = new Vector3f(i < 2 ? 1 : -1, i == 0 || i == 3 ? -1 : 1, 0).rotate(rotation).mul(quadSize).add(at);
            // Writes no light value; Minecraft also gives each vertex the particle's light level.
            buffer.addVertex(p.x, p.y, p.z).setUv(i < 2 ? sprite.getU1() : sprite.getU0(), i == 0 || i == 3 ? sprite.getV1() : sprite.getV0()).setColor(rCol, gCol, bCol, alpha);
        }
    }
    protected void setSprite(TextureAtlasSprite sprite) { this.sprite = sprite; }
    public void pickSprite(SpriteSet sprites) { setSprite(sprites.get(random)); }
    public void setSpriteFromAge(SpriteSet sprites) { if (!removed) setSprite(sprites.get(age, lifetime)); }
}
