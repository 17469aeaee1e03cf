// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class ItemRenderer {
    public final List<ItemStack> drawn = new ArrayList<>();
    /**
     * Records a copy of the stack instead of drawing it.
     */
    public void renderStatic(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose, MultiBufferSource buffer, Level level, int seed) { if (!stack.isEmpty()) drawn.add(stack.copy()); }
}
