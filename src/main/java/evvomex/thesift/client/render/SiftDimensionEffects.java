/*
 * Supplies the Sift dimension's client sky, fog and lightmap. Fog colour and lightmap tint both
 * follow SiftTides blends of the level's day time. When SiftShaderCompat reports a shader pack,
 * the custom sky is switched off and the clouds are raised.
 */
package evvomex.thesift.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import evvomex.thesift.client.compat.SiftShaderCompat;
import evvomex.thesift.world.SiftTides;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public final class SiftDimensionEffects extends DimensionSpecialEffects {
    public SiftDimensionEffects() {
        // Clouds at 192, ground present, normal sky type, no forced bright lightmap and no
        // constant ambient light.
        super(192.0F, true, DimensionSpecialEffects.SkyType.NORMAL, false, false);
    }

    @Override public float getCloudHeight() {
        float height = super.getCloudHeight();
        // Under a shader pack, clouds sit at 304 or higher.
        return SiftShaderCompat.isShaderPackInUse() ? Math.max(height, 304.0F) : height;
    }
    @Override public boolean isFoggyAt(int x, int z) { return false; }
    /**
     * null means no sunrise or sunset colour band is drawn.
     */
    @Override public float[] getSunriseColor(float timeOfDay, float partialTick) { return null; }

    @Override
    public Vec3 getBrightnessDependentFogColor(Vec3 fallback, float daylight) {
        ClientLevel level = Minecraft.getInstance().level;
        // The fallback colour and daylight are ignored. With no level both blends are 0, giving
        // (201, 239, 241)/255; full night with no thrive gives (13, 61, 120)/255.
        float night = level == null ? 0.0F : SiftTides.nightBlend(level.getDayTime());
        float thrive = level == null ? 0.0F : SiftTides.thriveBlend(level.getDayTime());
        double[] day = {(201.0F - 43.0F * thrive + -188.0F * night) / 255.0,
                (239.0F - 26.0F * thrive + -178.0F * night) / 255.0,
                (241.0F - 49.0F * thrive + -121.0F * night) / 255.0};

        double[] ember = {239 / 255.0, 163 / 255.0, 51 / 255.0};
        // Each channel is mixed towards ember in squared space with weight thrive * 95 / 255; at
        // thrive 1 and no night, red rises from 158/255 to about 192/255.
        for (int index = 0; index < 3; index++) {
            day[index] = Math.sqrt(day[index] * day[index] * (1.0 - thrive * 95.0F / 255.0)
                    + ember[index] * ember[index] * thrive * 95.0 / 255.0);
        }
        return new Vec3(day[0], day[1], day[2]);
    }

    @Override
    public boolean renderSky(ClientLevel level, int ticks, float partialTick, Matrix4f modelViewMatrix,
                             Camera camera, Matrix4f projectionMatrix, boolean foggy, Runnable setupFog) {
        // Returning false leaves the default sky path to run; returning true tells the game the
        // sky is already drawn.
        if (SiftShaderCompat.isShaderPackInUse()) return false;
        setupFog.run();
        PoseStack pose = new PoseStack();
        pose.mulPose(modelViewMatrix);
        SiftProceduralSkyRenderer.render(pose, level, projectionMatrix);
        return true;
    }

    @Override
    public void adjustLightmapColors(ClientLevel level, float partialTicks, float skyDarken, float blockLightRedFlicker,
                                     float skyLight, int blockLevel, int skyLevel, Vector3f lightmap) {
        float night = SiftTides.nightBlend(level.getDayTime());
        // At sky level 15 and full night, skyBrightness is 0.6, lifting red to at least 0.24,
        // green to 0.4 and blue to 0.6.
        float skyBrightness = skyLevel / 15.0F * (1.0F - night * 0.4F);
        lightmap.set(Math.max(lightmap.x(), skyBrightness * (1.0F - night * 0.6F)),
                Math.max(lightmap.y(), skyBrightness * (1.0F - night / 3.0F)),
                Math.max(lightmap.z(), skyBrightness));
        // Red and green are scaled down at night by less as block light rises. At block level 0
        // and full night, red keeps about 44% and green about 61%; at block level 15 nothing
        // changes.
        lightmap.mul(1.0F - night * 0.56078434F * (1.0F - blockLevel / 15.0F),
                1.0F - night * 0.38823527F * (1.0F - blockLevel / 15.0F), 1.0F);
    }
}
