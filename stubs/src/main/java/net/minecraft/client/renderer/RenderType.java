// Stand-in for Minecraft's RenderType: named, cached render state bundles that buffers are keyed by.
package net.minecraft.client.renderer;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.resources.ResourceLocation;

public abstract class RenderType extends RenderStateShard {
    private static final Map<String, RenderType> CACHE = new HashMap<>();
    private final VertexFormat format;
    private final VertexFormat.Mode mode;

    public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState) {
        super(name, setupState, clearState); this.format = format; this.mode = mode;
    }
    public VertexFormat format() { return format; }
    public VertexFormat.Mode mode() { return mode; }
    public static RenderType create(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
        return new RenderType(name + state.shards, format, mode, bufferSize, affectsCrumbling, sortOnUpload, null, null) {};
    }
    private static RenderType cached(String name, VertexFormat format, ResourceLocation texture, boolean flag) {
        CompositeState.CompositeStateBuilder state = CompositeState.builder();
        if (texture != null) state.setTextureState(new TextureStateShard(texture, false, false));
        return CACHE.computeIfAbsent(name + texture + flag, k -> create(name, format, VertexFormat.Mode.QUADS, 1536, true, false, state.createCompositeState(flag)));
    }
    public static RenderType solid() { return cached("solid", DefaultVertexFormat.BLOCK, null, false); }
    public static RenderType cutoutMipped() { return cached("cutout_mipped", DefaultVertexFormat.BLOCK, null, false); }
    public static RenderType translucent() { return cached("translucent", DefaultVertexFormat.BLOCK, null, false); }
    public static RenderType entityCutoutNoCull(ResourceLocation texture) { return entityCutoutNoCull(texture, true); }
    public static RenderType entityCutoutNoCull(ResourceLocation texture, boolean outline) { return cached("entity_cutout_no_cull", DefaultVertexFormat.NEW_ENTITY, texture, outline); }
    public static RenderType entityCutoutNoCullZOffset(ResourceLocation texture) { return cached("entity_cutout_no_cull_z_offset", DefaultVertexFormat.NEW_ENTITY, texture, true); }
    public static RenderType entityTranslucent(ResourceLocation texture) { return cached("entity_translucent", DefaultVertexFormat.NEW_ENTITY, texture, true); }
    public static RenderType entityTranslucentEmissive(ResourceLocation texture) { return cached("entity_translucent_emissive", DefaultVertexFormat.NEW_ENTITY, texture, true); }
    public static RenderType eyes(ResourceLocation texture) { return cached("eyes", DefaultVertexFormat.NEW_ENTITY, texture, false); }
    public static RenderType beaconBeam(ResourceLocation texture, boolean translucent) { return cached("beacon_beam", DefaultVertexFormat.BLOCK, texture, translucent); }

    public static final class CompositeState {
        final List<RenderStateShard> shards;
        CompositeState(List<RenderStateShard> shards) { this.shards = shards; }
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
            public CompositeState createCompositeState(boolean outline) { return new CompositeState(List.copyOf(shards)); }
        }
    }
}
