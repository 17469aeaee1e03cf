// Stand-in for Minecraft.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.shaders.*;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
public class ShaderInstance {
    private final String name;
    private final BlendMode blend = new BlendMode();
    public final Map<String, Uniform> uniforms = new HashMap<>();
    public ShaderInstance(ResourceProvider provider, ResourceLocation location, VertexFormat format) { this(provider, location.toString(), format); }
    public ShaderInstance(ResourceProvider provider, String name, VertexFormat format) { this.name = name; }
    public String getName() { return name; }
    public Uniform safeGetUniform(String name) { return uniforms.computeIfAbsent(name, n -> new Uniform()); }
    public void apply() { blend.apply(); }
}
