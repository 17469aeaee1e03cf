// Stand-in for Minecraft's GameRenderer: the main camera, the map renderer and the core shaders by name.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.client.Camera;
import net.minecraft.client.gui.MapRenderer;

public class GameRenderer {
    private static final Map<String, ShaderInstance> SHADERS = new HashMap<>();
    public final ShaderInstance blitShader = shader("blit_screen");
    private final Camera mainCamera = new Camera();
    private final MapRenderer mapRenderer = new MapRenderer();

    public static ShaderInstance shader(String name) { return SHADERS.computeIfAbsent(name, n -> new ShaderInstance(null, n, null)); }
    public static ShaderInstance getPositionColorShader() { return shader("position_color"); }
    public static ShaderInstance getPositionTexColorShader() { return shader("position_tex_color"); }
    public static ShaderInstance getPositionTexColorNormalShader() { return shader("position_tex_color_normal"); }
    public Camera getMainCamera() { return mainCamera; }
    public MapRenderer getMapRenderer() { return mapRenderer; }
}
