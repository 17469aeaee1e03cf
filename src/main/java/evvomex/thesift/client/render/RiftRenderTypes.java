/*
 * Draws rift meshes into one buffer per call. When SiftShaderpackSky reports the rift program in
 * use, it borrows vanilla's translucent beacon beam type. Otherwise it builds and caches one
 * custom render type per texture, using SiftShaders.rift with translucent blending, no culling and
 * colour-only writes. The halo, then the core, go into that buffer at full brightness, turned a
 * quarter turn about y when the long side is not along x.
 */
package evvomex.thesift.client.render;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.HashMap;
import java.util.Map;

import evvomex.thesift.client.compat.SiftShaderpackSky;
import evvomex.thesift.client.entity.RiftMesh;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/** Rifts go through the mod's rift shader, or under a patched shader pack the beacon beam type, told apart by vertex colour. */
public final class RiftRenderTypes extends RenderType {
    /**
     * The cache is keyed by texture, so each texture's render type is built once and reused across
     * frames.
     */
    private static final Map<ResourceLocation, RenderType> RIFT = new HashMap<>();

    /** Only to reach RenderType's protected shards. */
    private RiftRenderTypes() {
        super("the_sift_rift", DefaultVertexFormat.POSITION_TEX_COLOR, VertexFormat.Mode.QUADS, 256, false, false, () -> {}, () -> {});
    }

    public static ResourceLocation texture(boolean sift, int variant) {
        // For example, texture(true, 2) names the_sift:textures/entity/rift/sift_2.png.
        return ResourceLocation.fromNamespaceAndPath("the_sift", "textures/entity/rift/" + (sift ? "sift" : "overworld") + "_" + variant + ".png");
    }

    /** Draws the mesh's halo, then its core. */
    public static void draw(RiftMesh mesh, PoseStack.Pose pose, MultiBufferSource buffers, boolean longAlongX, boolean targetsSift, int variant) {
        ResourceLocation texture = texture(targetsSift, variant);
        // The flags passed to create are affectsCrumbling false and sortOnUpload true. COLOR_WRITE
        // leaves the depth buffer unwritten.
        VertexConsumer buffer = buffers.getBuffer(SiftShaderpackSky.usesRiftProgram() ? RenderType.beaconBeam(texture, true)
                : RIFT.computeIfAbsent(texture, location -> create("the_sift_rift", DefaultVertexFormat.POSITION_TEX_COLOR, VertexFormat.Mode.QUADS, 1536, false, true,
                        CompositeState.builder().setShaderState(new ShaderStateShard(SiftShaders::rift)).setTextureState(new TextureStateShard(location, false, false))
                                .setTransparencyState(TRANSLUCENT_TRANSPARENCY).setCullState(NO_CULL).setWriteMaskState(COLOR_WRITE).createCompositeState(false))));
        // Both halo and core use the same blue, but the halo's alpha is 0xA0 and its red 0x8C,
        // while the core is opaque with red 0xE6.
        emit(mesh.halo(), pose, buffer, longAlongX, 0xA08C1FCE);
        emit(mesh.core(), pose, buffer, longAlongX, 0xFFE61FCE);
    }

    private static void emit(float[] v, PoseStack.Pose pose, VertexConsumer buffer, boolean longAlongX, int color) {
        // Each vertex takes STRIDE floats: position at offsets 0 to 2, UV at 3 and 4, and normal
        // at 5 to 7.
        for (int i = 0; i < v.length; i += RiftMesh.STRIDE) {
            // The quarter turn maps (x, z) to (z, -x), keeping each face's winding.
            buffer.addVertex(pose, longAlongX ? v[i] : v[i + 2], v[i + 1], longAlongX ? v[i + 2] : -v[i]).setUv(v[i + 3], v[i + 4]).setColor(color)
                    .setLight(0xF000F0).setNormal(pose, longAlongX ? v[i + 5] : v[i + 7], v[i + 6], longAlongX ? v[i + 7] : -v[i + 5]);
        }
    }
}
