/*
 * Wraps the shader apply inside RenderTarget's screen blit. The shader is registered with
 * SiftBlitBlendState before applying, and the value that call returns is handed back afterwards,
 * so the marked state covers only this apply. The finally block restores it even if apply throws,
 * so an exception cannot leave the blit shader marked.
 */
package evvomex.thesift.client.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.blaze3d.pipeline.RenderTarget;

import evvomex.thesift.client.compat.SiftBlitBlendState;

import net.minecraft.client.renderer.ShaderInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Marks the shader applied during the screen blit in SiftBlitBlendState and restores the previous one afterwards.
 */
@Mixin(RenderTarget.class)
public abstract class SiftPostEffectBlitMixin {
    @WrapOperation(method = "_blitToScreen",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/ShaderInstance;apply()V"))
    private void theSift$keepCallerBlending(ShaderInstance shader, Operation<Void> original) {
        ShaderInstance previous = SiftBlitBlendState.begin(shader);
        try {
            original.call(shader);
        } finally {
            SiftBlitBlendState.restore(previous);
        }
    }
}
