// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.saveddata.maps.MapId;

public final class DataComponents {
    public static final DataComponentType<Integer> MAX_DAMAGE = register("max_damage");
    public static final DataComponentType<Integer> DAMAGE = register("damage");
    public static final DataComponentType<Component> CUSTOM_NAME = register("custom_name");
    public static final DataComponentType<Component> ITEM_NAME = register("item_name");
    public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = register("enchantments");
    public static final DataComponentType<ItemEnchantments> STORED_ENCHANTMENTS = register("stored_enchantments");
    public static final DataComponentType<MapItemColor> MAP_COLOR = register("map_color");
    public static final DataComponentType<MapDecorations> MAP_DECORATIONS = register("map_decorations");
    public static final DataComponentType<MapId> MAP_ID = register("map_id");
    public static final DataComponentType<CustomData> ENTITY_DATA = register("entity_data");
    public static final DataComponentType<ArmorTrim> TRIM = register("trim");
    public static final DataComponentType<BlockItemStateProperties> BLOCK_STATE = register("block_state");

    /**
     * Registers a bare type with no codec, unlike Minecraft, which builds each type through
     * DataComponentType.builder().
     */
    private static <T> DataComponentType<T> register(String name) { return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, name, new DataComponentType<>()); }
}
