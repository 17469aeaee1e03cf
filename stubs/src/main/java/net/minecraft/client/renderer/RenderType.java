// Stand-in for Minecraft.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.resources.*;
public abstract class RenderType extends RenderStateShard {
    private static final Map<String, RenderType> CACHE = new HashMap<>();
    public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState) { super(name, setupState, clearState); }
    /**
     * Format, mode and flags are dropped, and the shard list is appended to the name; Minecraft
     * keeps the name as given.
     */
    public static RenderType create(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) { return new RenderType(name + state.shards, format, mode, bufferSize, affectsCrumbling, sortOnUpload, null, null) {}; }
    /**
     * Every cached type has a null format and mode, unlike Minecraft's types.
     */
    private static RenderType cached(String name, ResourceLocation texture, boolean flag) { return CACHE.computeIfAbsent(name + "[" + texture + "," + flag + "]", k -> new RenderType(k, null, null, 0, true, false, null, null) {}); }
    public static RenderType solid() { return cached("solid", null, false); }
    public static RenderType cutoutMipped() { return cached("cutout_mipped", null, false); }
    public static RenderType translucent() { return cached("translucent", null, false); }
    public static RenderType entityCutoutNoCull(ResourceLocation texture) { return entityCutoutNoCull(texture, true); }
    public static RenderType entityCutoutNoCull(ResourceLocation texture, boolean outline) { return cached("entity_cutout_no_cull", texture, outline); }
    public static RenderType entityCutoutNoCullZOffset(ResourceLocation texture) { return cached("entity_cutout_no_cull_z_offset", texture, true); }
    public static RenderType entityTranslucent(ResourceLocation texture) { return cached("entity_translucent", texture, true); }
    public static RenderType entityTranslucentEmissive(ResourceLocation texture) { return cached("entity_translucent_emissive", texture, true); }
    public static RenderType eyes(ResourceLocation texture) { return cached("eyes", texture, false); }
    public static RenderType beaconBeam(ResourceLocation texture, boolean translucent) { return cached("beacon_beam", texture, translucent); }
    public record CompositeState(List<RenderStateShard> shards) {
        public static CompositeStateBuilder builder() { return new CompositeStateBuilder(); }
        public static class CompositeStateBuilder {
            private final List<RenderStateShard> shards = new ArrayList<>();
            private CompositeStateBuilder add(RenderStateShard shard) { shards.add(shard); return this; }
            public CompositeStateBuilder setTextureState(EmptyTextureStateShard shard) { return add(shard); }
            public CompositeStateBuilder setShaderState(ShaderStateShard shard) { return add(shard); }
            public CompositeStateBuilder setTransparencyState(TransparencyStateShard shard) { return add(shard); }
            public CompositeStateBuilder setDepthTestState(DepthTestStateShard shard) { return add(shard); }
            public CompositeStateBuilder setCullState(CullStateShard shard) { return add(shard); }
            public CompositeStateBuilder setWriteMaskState(WriteMaskStateShard shard) { return add(shard); }
            /**
             * The outline flag is ignored here.
             */
            public CompositeState createCompositeState(boolean outline) { return new CompositeState(shards); }
        }
    }
}
