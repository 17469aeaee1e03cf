// Stand-in for Minecraft's DimensionSpecialEffects (with NeoForge's sky/lightmap hooks): a dimension's clouds, sky and fog.
package net.minecraft.client.renderer;

import org.joml.*;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.RegisterDimensionSpecialEffectsEvent;

public abstract class DimensionSpecialEffects {
    private static final DimensionSpecialEffects OVERWORLD = new DimensionSpecialEffects(192.0F, true, SkyType.NORMAL, false, false) {
        public Vec3 getBrightnessDependentFogColor(Vec3 fog, float light) { return fog.multiply(light * 0.94F + 0.06F, light * 0.94F + 0.06F, light * 0.91F + 0.09F); }
        public boolean isFoggyAt(int x, int z) { return false; }
    };
    private final float cloudLevel;

    public DimensionSpecialEffects(float cloudLevel, boolean hasGround, SkyType skyType, boolean forceBrightLightmap, boolean constantAmbientLight) { this.cloudLevel = cloudLevel; }
    public static DimensionSpecialEffects forType(DimensionType type) { return RegisterDimensionSpecialEffectsEvent.EFFECTS.getOrDefault(type.effectsLocation(), OVERWORLD); }
    public float getCloudHeight() { return cloudLevel; }
    public float[] getSunriseColor(float timeOfDay, float partialTick) { return null; }
    public abstract Vec3 getBrightnessDependentFogColor(Vec3 fogColor, float brightness);
    public abstract boolean isFoggyAt(int x, int z);
    public boolean renderSky(ClientLevel level, int ticks, float partialTick, Matrix4f modelViewMatrix, Camera camera, Matrix4f projectionMatrix, boolean isFoggy, Runnable setupFog) { return false; }
    public void adjustLightmapColors(ClientLevel level, float partialTicks, float skyDarken, float blockLightRedFlicker, float skyLight, int pixelX, int pixelY, Vector3f colors) {}

    public enum SkyType { NONE, NORMAL, END }
}
