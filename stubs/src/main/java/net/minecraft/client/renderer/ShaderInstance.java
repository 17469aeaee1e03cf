// Stand-in for Minecraft.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.shaders.*;
import com.mojang.blaze3d.vertex.*;
import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
public class ShaderInstance {
    private final String name;
    private final BlendMode blend = new BlendMode();
    public final Map<String, Uniform> uniforms = new HashMap<>();
    /**
     * Reads the JSON and shader files from the classpath and ignores the provider; nothing is
     * compiled, unlike Minecraft.
     */
    public ShaderInstance(ResourceProvider provider, ResourceLocation location, VertexFormat format) throws IOException {
        this(provider, location.toString(), format);
        var json = JsonParser.parseReader(new InputStreamReader(asset(location + ".json"))).getAsJsonObject();
        asset(json.get("vertex").getAsString() + ".vsh").close(); asset(json.get("fragment").getAsString() + ".fsh").close();
    }
    private static InputStream asset(String name) throws IOException {
        var id = ResourceLocation.parse(name); var in = ShaderInstance.class.getResourceAsStream("/assets/" + id.getNamespace() + "/shaders/core/" + id.getPath());
        if (in == null) throw new FileNotFoundException(name); return in;
    }
    public ShaderInstance(ResourceProvider provider, String name, VertexFormat format) { this.name = name; }
    public String getName() { return name; }
    /**
     * Unknown names get a fresh Uniform here; Minecraft returns a dummy uniform.
     */
    public Uniform safeGetUniform(String name) { return uniforms.computeIfAbsent(name, n -> new Uniform()); }
    public void apply() { blend.apply(); }
}
