// Stand-in for Minecraft's ShaderInstance: a named shader with uniforms, samplers and blend mode.
package net.minecraft.client.renderer;

import java.util.*;
import com.mojang.blaze3d.shaders.*;
import com.mojang.blaze3d.vertex.VertexFormat;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;

public class ShaderInstance {
    private final String name;
    private final BlendMode blend = new BlendMode();
    public final Map<String, Uniform> uniforms = new HashMap<>();
    public final Map<String, Object> samplers = new HashMap<>();
    public int applyCount;

    public ShaderInstance(ResourceProvider provider, ResourceLocation location, VertexFormat format) { this(provider, location.toString(), format); }
    public ShaderInstance(ResourceProvider provider, String name, VertexFormat format) { this.name = name; }
    public String getName() { return name; }
    public Uniform safeGetUniform(String name) { return uniforms.computeIfAbsent(name, n -> new Uniform()); }
    public void setSampler(String name, Object texture) { samplers.put(name, texture); }
    public void apply() { blend.apply(); applyCount++; }
}
