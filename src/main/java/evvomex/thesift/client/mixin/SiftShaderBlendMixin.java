/*
 * Inside ShaderInstance.apply, the blend-mode apply is skipped whenever SiftBlitBlendState reports
 * this shader as the copy shader, leaving the blend state as the caller set it. All other shaders
 * apply their blend normally. require = 0 keeps loading going if the call site is not found,
 * without this behaviour.
 */
package evvomex.thesift.client.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.blaze3d.shaders.BlendMode;

import evvomex.thesift.client.compat.SiftBlitBlendState;

import net.minecraft.client.renderer.ShaderInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Skips applying the blend mode for the copy shader so the caller's blend state is kept.
 */
@Mixin(ShaderInstance.class)
public abstract class SiftShaderBlendMixin {
    @WrapOperation(method = "apply", require = 0,
            at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/shaders/BlendMode;apply()V"))
    private void theSift$keepFramebufferBlendState(BlendMode blend, Operation<Void> original) {
        if (!SiftBlitBlendState.isCopyShader((ShaderInstance) (Object) this)) original.call(blend);
    }
}
