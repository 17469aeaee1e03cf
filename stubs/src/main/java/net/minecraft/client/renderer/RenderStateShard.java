// Stand-in for Minecraft.
package net.minecraft.client.renderer;
import java.util.function.*;
import net.minecraft.resources.*;
public abstract class RenderStateShard {
    protected final String name;
    protected static final ShaderStateShard RENDERTYPE_BEACON_BEAM_SHADER = new ShaderStateShard(() -> GameRenderer.shader("rendertype_beacon_beam"));
    protected static final TransparencyStateShard NO_TRANSPARENCY = new TransparencyStateShard("no_transparency"), TRANSLUCENT_TRANSPARENCY = new TransparencyStateShard("translucent_transparency");
    protected static final DepthTestStateShard LEQUAL_DEPTH_TEST = new DepthTestStateShard("<=");
    protected static final WriteMaskStateShard COLOR_WRITE = new WriteMaskStateShard(true, false), DEPTH_WRITE = new WriteMaskStateShard(false, true);
    protected static final CullStateShard NO_CULL = new CullStateShard(false);
    /**
     * The setup and clear runnables are ignored here; Minecraft runs them when the state is
     * applied and cleared.
     */
    public RenderStateShard(String name, Runnable setupState, Runnable clearState) { this.name = name; }
    public String toString() { return name; }
    /**
     * The shader supplier is ignored in this stub.
     */
    public static class ShaderStateShard extends RenderStateShard { public ShaderStateShard(Supplier<ShaderInstance> shader) { super("shader", null, null); } }
    public static class EmptyTextureStateShard extends RenderStateShard { public EmptyTextureStateShard(String name) { super(name, null, null); } }
    public static class TextureStateShard extends EmptyTextureStateShard { public TextureStateShard(ResourceLocation texture, boolean blur, boolean mipmap) { super("texture[" + texture + "]"); } }
    public static class TransparencyStateShard extends RenderStateShard { public TransparencyStateShard(String name) { super(name, null, null); } }
    public static class DepthTestStateShard extends RenderStateShard { public DepthTestStateShard(String function) { super(function, null, null); } }
    public static class WriteMaskStateShard extends RenderStateShard { public WriteMaskStateShard(boolean color, boolean depth) { super(color + "," + depth, null, null); } }
    public static class CullStateShard extends RenderStateShard { public CullStateShard(boolean cull) { super("cull" + cull, null, null); } }
}
