// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.animal.sniffer.*;
public class SnifferRenderer extends LivingEntityRenderer<Sniffer, ListModel<Sniffer>> {
    /**
     * One box serves as the model here, not Minecraft's sniffer model.
     */
    public SnifferRenderer(EntityRendererProvider.Context context) { super(context, ListModel.box(-12.5F, -9, -20, 12.5F, 15, 20), 1.1F); }
    public ResourceLocation getTextureLocation(Sniffer sniffer) { return ResourceLocation.withDefaultNamespace("textures/entity/sniffer/sniffer.png"); }
}
