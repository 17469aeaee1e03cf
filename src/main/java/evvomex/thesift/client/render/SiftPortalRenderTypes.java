/*
 * Defines the render types the portal renderer chooses from. It has beacon-beam types for normal
 * drawing, entity types for when a shader pack is active, and a depth-only type.
 */
package evvomex.thesift.client.render;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * Extending RenderType gives access to its protected create method and state shards; the private
 * constructor stops other classes making instances.
 */
public final class SiftPortalRenderTypes extends RenderType {
    private SiftPortalRenderTypes() {
        super("the_sift_portal", DefaultVertexFormat.BLOCK, VertexFormat.Mode.QUADS, 256, false, false,
                () -> {}, () -> {});
    }

    private static final ResourceLocation WHITE =
            ResourceLocation.fromNamespaceAndPath("the_sift", "textures/misc/portal_white.png");
    /**
     * true makes the beacon-beam type translucent; RIM is this same instance.
     */
    public static final RenderType SURFACE = RenderType.beaconBeam(WHITE, true);
    public static final RenderType RIM = SURFACE;
    public static final RenderType CORE = RenderType.beaconBeam(WHITE, false);
    private static final RenderType SHADER_SURFACE = RenderType.entityTranslucent(WHITE);
    private static final RenderType SHADER_CORE = RenderType.entityCutoutNoCull(WHITE, false);

    /**
     * The shader-pack variants swap beacon-beam types for entity types.
     */
    public static RenderType surface(boolean shaderPack) { return shaderPack ? SHADER_SURFACE : SURFACE; }
    public static RenderType core(boolean shaderPack) { return shaderPack ? SHADER_CORE : CORE; }

    /**
     * Writes depth only, with LEQUAL testing and no culling, so later geometry behind the mask
     * fails the depth test.
     */
    public static final RenderType DEPTH = create("the_sift_portal_depth", DefaultVertexFormat.BLOCK,
            VertexFormat.Mode.QUADS, 256, false, false, CompositeState.builder()
            .setShaderState(RENDERTYPE_BEACON_BEAM_SHADER)
            .setTextureState(new TextureStateShard(WHITE, false, false))
            .setTransparencyState(NO_TRANSPARENCY)
            .setDepthTestState(LEQUAL_DEPTH_TEST)
            .setWriteMaskState(DEPTH_WRITE)
            .setCullState(NO_CULL)
            .createCompositeState(false));
}
