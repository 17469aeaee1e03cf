// Stand-in for Minecraft.
package net.minecraft.client.renderer;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
public class GameRenderer {
    public final ShaderInstance blitShader = shader("blit_screen");
    private final Camera mainCamera = new Camera();
    private final MapRenderer mapRenderer = new MapRenderer();
    /**
     * Each call builds a new shader that loads nothing; Minecraft returns loaded, shared shaders.
     */
    public static ShaderInstance shader(String name) { return new ShaderInstance(null, name, null); }
    public static ShaderInstance getPositionColorShader() { return shader("position_color"); }
    public Camera getMainCamera() { return mainCamera; }
    public MapRenderer getMapRenderer() { return mapRenderer; }
}
