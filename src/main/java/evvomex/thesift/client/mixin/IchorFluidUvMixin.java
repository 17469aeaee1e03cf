/*
 * During LiquidBlockRenderer.tesselate, a per-thread context is created for Ichor and cleared for
 * any other fluid. The sprite UV getters are redirected so the context records which texture the
 * tesselation is reading, and each vertex call is intercepted. Vertices whose sprite is one of the
 * mod's two Ichor textures are buffered four at a time and handed to the context's emit in place
 * of the vanilla vertex write. The order matters: begin must run before the UV getters, which run
 * before vertex, and end clears the context so no later fluid sees it.
 */
package evvomex.thesift.client.mixin;

import com.mojang.blaze3d.vertex.VertexConsumer;

import evvomex.thesift.client.render.IchorFluidQuadContext;
import evvomex.thesift.fluid.ModFluids;

import net.minecraft.client.renderer.block.LiquidBlockRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Captures the sprite used while tesselating Ichor and collects its vertices into quads, which the
 * quad context then emits itself instead of the vanilla vertex calls.
 */
@Mixin(LiquidBlockRenderer.class)
public abstract class IchorFluidUvMixin {
    /**
     * ThreadLocal so tesselations running on different threads never share a context. A null value
     * means the current tesselation is not Ichor.
     */
    @Unique private static final ThreadLocal<IchorFluidQuadContext> THE_SIFT$QUAD = new ThreadLocal<>();

    @Inject(method = "tesselate", at = @At("HEAD"))
    private void theSift$begin(BlockAndTintGetter level, BlockPos pos, VertexConsumer output, BlockState block, FluidState state, CallbackInfo callback) {
        // Removing here means a value left on this thread by an earlier call is never applied to
        // another fluid.
        if (state.getType() != ModFluids.ICHOR && state.getType() != ModFluids.FLOWING_ICHOR) {
            THE_SIFT$QUAD.remove();
        } else {
            // A new context for each Ichor tesselation, built from the block position.
            THE_SIFT$QUAD.set(new IchorFluidQuadContext(pos));
        }
    }

    @Inject(method = "tesselate", at = @At("RETURN"))
    private void theSift$end(BlockAndTintGetter level, BlockPos pos, VertexConsumer output, BlockState block, FluidState state, CallbackInfo callback) {
        THE_SIFT$QUAD.remove();
    }

    /**
     * Records the most recent sprite whose UVs tesselate read. It does nothing outside Ichor
     * tesselation, because the context is then null.
     */
    @Unique
    private static void theSift$capture(TextureAtlasSprite sprite) {
        IchorFluidQuadContext context = THE_SIFT$QUAD.get();
        if (context != null) context.sprite = sprite;
    }

    /**
     * This and the five redirects below each capture the sprite and return the vanilla value
     * unchanged, so texture coordinates are not altered here.
     */
    @Redirect(method = "tesselate", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;getU0()F"))
    private float theSift$getU0(TextureAtlasSprite sprite) { theSift$capture(sprite); return sprite.getU0(); }

    @Redirect(method = "tesselate", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;getU1()F"))
    private float theSift$getU1(TextureAtlasSprite sprite) { theSift$capture(sprite); return sprite.getU1(); }

    @Redirect(method = "tesselate", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;getV0()F"))
    private float theSift$getV0(TextureAtlasSprite sprite) { theSift$capture(sprite); return sprite.getV0(); }

    @Redirect(method = "tesselate", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;getV1()F"))
    private float theSift$getV1(TextureAtlasSprite sprite) { theSift$capture(sprite); return sprite.getV1(); }

    @Redirect(method = "tesselate", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;getU(F)F"))
    private float theSift$getU(TextureAtlasSprite sprite, float value) { theSift$capture(sprite); return sprite.getU(value); }

    @Redirect(method = "tesselate", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;getV(F)F"))
    private float theSift$getV(TextureAtlasSprite sprite, float value) { theSift$capture(sprite); return sprite.getV(value); }

    @Inject(method = "vertex(Lcom/mojang/blaze3d/vertex/VertexConsumer;FFFFFFFFFI)V", at = @At("HEAD"), cancellable = true)
    private void theSift$vertex(VertexConsumer output, float x, float y, float z, float r, float g, float b, float alpha, float u, float v, int light, CallbackInfo callback) {
        IchorFluidQuadContext context = THE_SIFT$QUAD.get();
        // Without a captured sprite there is nothing to match, so the vanilla vertex is written.
        if (context == null || context.sprite == null) return;

        ResourceLocation name = context.sprite.contents().name();
        // Only the still and flowing Ichor textures are rebuilt. Any other sprite read during the
        // same tesselation falls through to the vanilla write.
        if (!name.getNamespace().equals("the_sift") || (!name.getPath().equals("block/ichor_still") && !name.getPath().equals("block/ichor_flow"))) return;

        // Post-increment: the first vertex goes to slot 0, and after the fourth vertex (index 3)
        // the count reaches 4.
        int index = context.count++;
        context.x[index] = x;
        context.y[index] = y;
        context.z[index] = z;
        context.lights[index] = light;
        // Passes the same index and position to the context's uv field, keeping it aligned with
        // the arrays filled around it.
        context.uv.sectionVertex(index, x, y, z);
        context.colors[index][0] = r;
        context.colors[index][1] = g;
        context.colors[index][2] = b;
        context.colors[index][3] = alpha;
        // Four vertices make one quad. The context writes it to the same output and the count
        // resets, so the next vertex starts a new quad at slot 0.
        if (context.count == 4) {
            context.emit(output);
            context.count = 0;
        }
        // Cancelling skips the vanilla vertex even for the first three vertices, which are only
        // buffered until the quad is complete.
        callback.cancel();
    }
}
