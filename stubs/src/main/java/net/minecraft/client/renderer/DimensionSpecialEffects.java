// Stand-in for Minecraft.
package net.minecraft.client.renderer;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.client.event.*;
import org.joml.*;
public abstract class DimensionSpecialEffects {
    private static final DimensionSpecialEffects OVERWORLD = new DimensionSpecialEffects(192, true, SkyType.NORMAL, false, false) {
        public Vec3 getBrightnessDependentFogColor(Vec3 fog, float light) { return fog; }
        public boolean isFoggyAt(int x, int z) { return false; }
    };
    private final float cloudLevel;
    /**
     * Only cloudLevel is kept here; the ground, sky type and lighting flags are ignored.
     */
    public DimensionSpecialEffects(float cloudLevel, boolean hasGround, SkyType skyType, boolean forceBrightLightmap, boolean constantAmbientLight) { this.cloudLevel = cloudLevel; }
    public static DimensionSpecialEffects forType(DimensionType type) { return RegisterDimensionSpecialEffectsEvent.EFFECTS.getOrDefault(type.effectsLocation(), OVERWORLD); }
    public float getCloudHeight() { return cloudLevel; }
    /**
     * Always null in this stub; Minecraft returns a colour near sunrise and sunset.
     */
    public float[] getSunriseColor(float timeOfDay, float partialTick) { return null; }
    public abstract Vec3 getBrightnessDependentFogColor(Vec3 fogColor, float brightness);
    public abstract boolean isFoggyAt(int x, int z);
    public boolean renderSky(ClientLevel level, int ticks, float partialTick, Matrix4f modelViewMatrix, Camera camera, Matrix4f projectionMatrix, boolean isFoggy, Runnable setupFog) { return false; }
    public void adjustLightmapColors(ClientLevel level, float partialTicks, float skyDarken, float blockLightRedFlicker, float skyLight, int pixelX, int pixelY, Vector3f colors) {}
    public enum SkyType { NORMAL }
}
