// Stand-in for Minecraft's SingleQuadParticle: a particle drawn as one quad.
package net.minecraft.client.particle;

import org.joml.*;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.Mth;

public abstract class SingleQuadParticle extends Particle {
    protected float quadSize = 0.1F * (random.nextFloat() * 0.5F + 0.5F) * 2.0F;

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }
    protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { super(level, x, y, z, xd, yd, zd); }
    @Override public void render(VertexConsumer buffer, Camera camera, float partialTick) { renderRotatedQuad(buffer, camera, new Quaternionf(camera.rotation()).rotateZ(Mth.lerp(partialTick, oRoll, roll)), partialTick); }
    protected void renderRotatedQuad(VertexConsumer buffer, Camera camera, Quaternionf rotation, float partialTick) {
        var cam = camera.getPosition();
        Vector3f at = new Vector3f((float) (Mth.lerp(partialTick, xo, x) - cam.x), (float) (Mth.lerp(partialTick, yo, y) - cam.y), (float) (Mth.lerp(partialTick, zo, z) - cam.z));
        float size = getQuadSize(partialTick);
        int light = getLightColor(partialTick);
        for (int i = 0; i < 4; i++) {
            Vector3f p = new Vector3f(i < 2 ? 1 : -1, i == 0 || i == 3 ? -1 : 1, 0).rotate(rotation).mul(size).add(at);
            buffer.addVertex(p.x, p.y, p.z).setUv(i < 2 ? getU1() : getU0(), i == 0 || i == 3 ? getV1() : getV0()).setColor(rCol, gCol, bCol, alpha).setLight(light);
        }
    }
    public float getQuadSize(float partialTick) { return quadSize; }
    protected abstract float getU0();
    protected abstract float getU1();
    protected abstract float getV0();
    protected abstract float getV1();
}
