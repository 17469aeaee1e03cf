// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.*;
import com.mojang.datafixers.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.vehicle.*;
public class BoatRenderer extends EntityRenderer<Boat> {
    private final boolean chest;
    private final ListModel<Boat> model = ListModel.box(-14, -3, -9, 14, 0, 7);
    public BoatRenderer(EntityRendererProvider.Context context, boolean chest) { super(context); shadowRadius = 0.8F; this.chest = chest; }
    /**
     * Draws one box with no rotation, paddles or water mask, unlike Minecraft.
     */
    public void render(Boat boat, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        var pair = getModelWithLocation(boat);
        pair.getSecond().renderToBuffer(poseStack, buffer.getBuffer(pair.getSecond().renderType(pair.getFirst())), packedLight, OverlayTexture.NO_OVERLAY);
    }
    public ResourceLocation getTextureLocation(Boat boat) { return getModelWithLocation(boat).getFirst(); }
    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) { return Pair.of(ResourceLocation.withDefaultNamespace("textures/entity/" + (chest ? "chest_boat/" : "boat/") + boat.getVariant().getName() + ".png"), model); }
}
