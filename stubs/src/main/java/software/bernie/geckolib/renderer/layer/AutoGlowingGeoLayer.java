// Stand-in for GeckoLib.
package software.bernie.geckolib.renderer.layer;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.cache.object.*;
import software.bernie.geckolib.renderer.*;
public class AutoGlowingGeoLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {
    public AutoGlowingGeoLayer(GeoRenderer<T> renderer) { super(renderer); }
    protected RenderType getRenderType(T animatable) { var t = renderer.getTextureLocation(animatable); return RenderType.eyes(t.withPath(t.getPath().replace(".png", "_glowmask.png"))); }
    public void render(PoseStack poseStack, T animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        var glow = getRenderType(animatable);
        if (glow != null) renderer.reRender(bakedModel, poseStack, bufferSource, animatable, glow, bufferSource.getBuffer(glow), partialTick, LightTexture.FULL_SKY, packedOverlay, -1);
    }
}
