// Stand-in for Minecraft's Model: renders itself into a vertex consumer.
package net.minecraft.client.model;

import java.util.function.Function;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public abstract class Model {
    protected final Function<ResourceLocation, RenderType> renderType;
    public Model(Function<ResourceLocation, RenderType> renderType) { this.renderType = renderType; }
    public final RenderType renderType(ResourceLocation texture) { return renderType.apply(texture); }
    public abstract void renderToBuffer(PoseStack pose, VertexConsumer buffer, int light, int overlay, int color);
    public final void renderToBuffer(PoseStack pose, VertexConsumer buffer, int light, int overlay) { renderToBuffer(pose, buffer, light, overlay, -1); }
}
