/*
 * Three hooks on renderClouds, all inactive outside The Sift. At its head, cloud rendering is
 * cancelled while the rain level is zero. With no shader pack active, the cloud buffer is drawn
 * with the mod's cloud shader. With one active, the vanilla shader is kept and the cloud colour is
 * instead multiplied by a tint that follows game time.
 */
package evvomex.thesift.client.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import evvomex.thesift.client.compat.SiftShaderCompat;
import evvomex.thesift.client.compat.SiftSkyShaderCompat;
import evvomex.thesift.client.render.SiftShaders;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Clouds in The Sift: hidden while it is dry, drawn with the mod's cloud shader, or tinted when a shader pack
 * is in use.
 */
@Mixin(LevelRenderer.class)
public abstract class SiftCloudRendererMixin {
    /**
     * require = 0 lets loading continue if the getCloudColor call is not found; only this tint is
     * then skipped.
     */
    @ModifyExpressionValue(method = "renderClouds",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/multiplayer/ClientLevel;getCloudColor(F)Lnet/minecraft/world/phys/Vec3;"),
            require = 0)
    private Vec3 theSift$tintShaderClouds(Vec3 color) {
        ClientLevel level = Minecraft.getInstance().level;
        if (level == null || !level.dimension().equals(TheSiftDimension.LEVEL_KEY) || !SiftShaderCompat.isShaderPackInUse()) return color;
        int tint = SiftSkyShaderCompat.cloudTint(level.getGameTime());
        // Unsigned shifts pull the tint's RGB bytes into 0-1 factors, and the alpha byte is
        // ignored. A tint of 0xFF808080 roughly halves each channel, since 128/255 ≈ 0.5.
        return color.multiply(((tint >>> 16) & 255) / 255.0, ((tint >>> 8) & 255) / 255.0, (tint & 255) / 255.0);
    }

    @Inject(method = "renderClouds", at = @At("HEAD"), cancellable = true)
    private void theSift$hideDryClouds(CallbackInfo callback) {
        ClientLevel level = Minecraft.getInstance().level;
        // A partial tick of 1 reads the current rain level. Zero means fully dry, so any rain at
        // all brings the clouds back.
        if (level != null && level.dimension().equals(TheSiftDimension.LEVEL_KEY) && level.getRainLevel(1) <= 0.0f)
            callback.cancel();
    }

    @ModifyArg(method = "renderClouds",
            at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/vertex/VertexBuffer;drawWithShader(Lorg/joml/Matrix4f;Lorg/joml/Matrix4f;Lnet/minecraft/client/renderer/ShaderInstance;)V"),
            index = 2)
    private ShaderInstance theSift$cloudShader(ShaderInstance original) {
        ClientLevel level = Minecraft.getInstance().level;
        return SiftShaderCompat.isShaderPackInUse() || level == null
                || !level.dimension().equals(TheSiftDimension.LEVEL_KEY) ? original
                : SiftShaders.clouds();
    }
}
