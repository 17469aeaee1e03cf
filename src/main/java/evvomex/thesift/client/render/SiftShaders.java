/*
 * Loads six mod shaders when the shader registration event fires and keeps each instance in a
 * static field through the event's callback, so every accessor returns null until registration has
 * run. The rift, portal and loading accessors pass their shader through prepare, which rewrites
 * screen size and day-cycle time on each fetch. The clouds accessor writes its own camera, rain
 * and night uniforms instead.
 */
package evvomex.thesift.client.render;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;

import java.io.IOException;

import evvomex.thesift.world.SiftTides;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.RegisterShadersEvent;

/** Registers the mod's shaders and fills in their per-frame uniforms. */
public final class SiftShaders {
    private static ShaderInstance rift;
    private static ShaderInstance portal;
    private static ShaderInstance loading;
    private static ShaderInstance riftLoading;
    private static ShaderInstance clouds;
    private static ShaderInstance restoredSky;

    public static ShaderInstance restoredSky() { return restoredSky; }

    public static void register(RegisterShadersEvent event) throws IOException {
        // Each shader pairs its resource id with the vertex format its geometry is built in, and
        // the callback stores the loaded instance.
        event.registerShader(new ShaderInstance(event.getResourceProvider(), id("restore_tide_sky"), DefaultVertexFormat.POSITION_COLOR), shader -> restoredSky = shader);
        event.registerShader(new ShaderInstance(event.getResourceProvider(), id("rendertype_ichor_clouds"), DefaultVertexFormat.POSITION_TEX_COLOR_NORMAL), s -> clouds = s);
        event.registerShader(new ShaderInstance(event.getResourceProvider(), id("rift"), DefaultVertexFormat.POSITION_TEX_COLOR), s -> rift = s);
        event.registerShader(new ShaderInstance(event.getResourceProvider(), id("sift_portal"), DefaultVertexFormat.POSITION), s -> portal = s);
        event.registerShader(new ShaderInstance(event.getResourceProvider(), id("sift_loading"), DefaultVertexFormat.POSITION_TEX_COLOR), s -> loading = s);
        event.registerShader(new ShaderInstance(event.getResourceProvider(), id("rift_loading"), DefaultVertexFormat.POSITION_TEX_COLOR), s -> riftLoading = s);
    }

    private static ResourceLocation id(String name) { return ResourceLocation.fromNamespaceAndPath("the_sift", name); }

    private static ShaderInstance prepare(ShaderInstance shader) {
        if (shader == null) return null;
        Minecraft client = Minecraft.getInstance();
        // ScreenSize is the window size in pixels, read on every fetch so a resize is picked up.
        shader.safeGetUniform("ScreenSize").set(client.getWindow().getWidth(), client.getWindow().getHeight());
        // GameTime follows the level's day cycle, as a fraction of one 24000-tick day.
        if (client.level != null) {
            float partial = client.getTimer().getGameTimeDeltaPartialTick(false);
            // floorMod keeps the tick inside one day: a game time of 36000 with a partial tick of
            // 0.5 gives 12000.5 / 24000, about 0.5.
            float gameTime = (Math.floorMod(client.level.getGameTime(), 24000L) + partial) / 24000F;
            shader.safeGetUniform("GameTime").set(gameTime);
        }
        return shader;
    }

    /**
     * Refreshes camera position, rain and night uniforms on each fetch without going through
     * prepare. With no level, rain alpha falls back to 0 and night brightness falls back to 1.
     */
    public static ShaderInstance clouds() {
        Minecraft client = Minecraft.getInstance();
        ClientLevel level = client.level;
        Vec3 camera = client.gameRenderer.getMainCamera().getPosition();
        clouds.safeGetUniform("CameraPosition").set((float) camera.x, (float) camera.y, (float) camera.z);
        clouds.safeGetUniform("RainAlpha").set(level == null ? 0F : level.getRainLevel(1F) * 0.66F);
        // A full rain level of 1 gives an alpha of 0.66, and a night blend of 1 gives a brightness
        // of 1 - 0.24 = 0.76.
        clouds.safeGetUniform("NightBrightness").set(level == null ? 1F : 1F - SiftTides.nightBlend(level.getDayTime()) * 0.24F);
        return clouds;
    }

    public static ShaderInstance rift() { return prepare(rift); }
    public static ShaderInstance portal() { return prepare(portal); }
    /**
     * true selects the rift loading shader, and false selects the plain loading one.
     */
    public static ShaderInstance loading(boolean rift) { return prepare(rift ? riftLoading : loading); }
}
