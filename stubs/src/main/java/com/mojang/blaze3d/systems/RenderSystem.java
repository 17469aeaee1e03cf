// Stand-in for Blaze3D's RenderSystem: records blend, shader, shader colour and textures.
package com.mojang.blaze3d.systems;

import java.util.*;
import java.util.function.Supplier;
import com.mojang.blaze3d.platform.GlStateManager.*;
import net.minecraft.client.renderer.ShaderInstance;

public class RenderSystem {
    public static final String DEFAULT_BLEND = "SRC_ALPHA,ONE_MINUS_SRC_ALPHA,ONE,ZERO";
    public static boolean blend;
    public static String blendFunc = DEFAULT_BLEND;
    public static final Map<Integer, Object> TEXTURES = new HashMap<>();
    private static final float[] shaderColor = {1, 1, 1, 1};
    private static Supplier<ShaderInstance> shader = () -> null;

    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    public static void defaultBlendFunc() { blendFunc = DEFAULT_BLEND; }
    public static void blendFuncSeparate(SourceFactor src, DestFactor dst, SourceFactor srcAlpha, DestFactor dstAlpha) { blendFunc = src + "," + dst + "," + srcAlpha + "," + dstAlpha; }
    public static void setShader(Supplier<ShaderInstance> supplier) { shader = supplier; }
    public static ShaderInstance getShader() { return shader.get(); }
    public static void setShaderTexture(int unit, Object texture) { TEXTURES.put(unit, texture); }
    public static void setShaderColor(float r, float g, float b, float a) { shaderColor[0] = r; shaderColor[1] = g; shaderColor[2] = b; shaderColor[3] = a; }
    public static float[] getShaderColor() { return shaderColor; }
}
