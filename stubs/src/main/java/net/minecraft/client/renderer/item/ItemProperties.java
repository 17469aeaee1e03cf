// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
public class ItemProperties {
    public static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();
    static { register(Items.LEATHER_HELMET, ResourceLocation.withDefaultNamespace("trim_type"), (stack, level, entity, seed) -> { var trim = stack.get(DataComponents.TRIM); return trim != null ? trim.material().value().itemModelIndex() : Float.NEGATIVE_INFINITY; }); }
    public static void register(Item item, ResourceLocation name, ItemPropertyFunction property) { PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, property); }
    /**
     * Only per-item properties are looked up; Minecraft also checks generic ones such as damage.
     */
    public static ItemPropertyFunction getProperty(ItemStack stack, ResourceLocation name) { return PROPERTIES.getOrDefault(stack.getItem(), Map.of()).get(name); }
}
