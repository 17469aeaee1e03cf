// Stand-in for Blaze3D.
package com.mojang.blaze3d.systems;
import com.mojang.blaze3d.platform.GlStateManager.*;
import com.mojang.blaze3d.vertex.*;
import java.util.function.*;
import net.minecraft.client.renderer.*;
import org.joml.*;
public class RenderSystem {
    private static Supplier<ShaderInstance> shader = () -> null;
    public static void enableBlend() {}
    public static void disableBlend() {}
    public static void defaultBlendFunc() {}
    public static void blendFuncSeparate(SourceFactor src, DestFactor dst, SourceFactor srcAlpha, DestFactor dstAlpha) {}
    public static void setShader(Supplier<ShaderInstance> supplier) { shader = supplier; }
    /**
     * Calls the stored supplier on every read, while Blaze3D resolves it once in setShader; the
     * blend and matrix calls here do nothing.
     */
    public static ShaderInstance getShader() { return shader.get(); }
    public static void setShaderTexture(int unit, Object texture) {}
    public static void setProjectionMatrix(Matrix4f matrix, VertexSorting sorting) {}
    public static void backupProjectionMatrix() {}
    public static void restoreProjectionMatrix() {}
}
