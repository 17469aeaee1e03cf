// Stand-in for Minecraft.
package net.minecraft.client.model;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;
public abstract class ListModel<E extends Entity> extends EntityModel<E> {
    public abstract Iterable<ModelPart> parts();
    /**
     * Minecraft's ListModel has no such factory; this one wraps the given numbers as a single
     * part.
     */
    public static <E extends Entity> ListModel<E> box(float... box) { var part = new ModelPart(List.of(box), Map.of()); return new ListModel<>() { public Iterable<ModelPart> parts() { return List.of(part); } }; }
    public void renderToBuffer(PoseStack pose, VertexConsumer buffer, int light, int overlay, int color) { parts().forEach(part -> part.render(pose, buffer, light, overlay, color)); }
}
