// Stand-in for Minecraft's ItemRenderer: keeps each item it is asked to draw, with how and where.
package net.minecraft.client.renderer.entity;

import java.util.*;
import org.joml.Matrix4f;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    public record Drawn(ItemStack stack, ItemDisplayContext context, Matrix4f pose, int light) {}
    public final List<Drawn> drawn = new ArrayList<>();
    public void renderStatic(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose, MultiBufferSource buffer, Level level, int seed) {
        if (!stack.isEmpty()) drawn.add(new Drawn(stack.copy(), context, new Matrix4f(pose.last().pose()), light));
    }
}
