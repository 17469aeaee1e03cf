/*
 * Makes this mod's willow wood items burn in furnaces for as long as their oak equivalents.
 * register() builds the item-to-oak map once and adds a listener on the NeoForge event bus. For
 * each burn-time query whose item is a key, the listener sets the burn time to that of a fresh oak
 * stack for the same recipe type. Items not in the map keep whatever burn time the event already
 * holds. counterparts() builds a new map on every call, so changing a returned map does not affect
 * an existing listener.
 */
package evvomex.thesift.item;

import java.util.LinkedHashMap;
import java.util.Map;

import evvomex.thesift.block.ModBlocks;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.furnace.FurnaceFuelBurnTimeEvent;

public final class ModFuels {
    private ModFuels() {
    }

    public static void register() {
        // The map is captured by the lambda below; each call to register adds another listener,
        // and each one sets the same value.
        Map<net.minecraft.world.item.Item, net.minecraft.world.item.Item> fuels = counterparts();
        NeoForge.EVENT_BUS.addListener((FurnaceFuelBurnTimeEvent event) -> {
            net.minecraft.world.item.Item equivalent = fuels.get(event.getItemStack().getItem());
            if (equivalent != null) {
                // The event's recipe type is passed on, so the value used is what the oak item
                // reports for that furnace kind; e.g. willow planks in a smoker take the oak
                // planks' burn time for smokers.
                event.setBurnTime(new ItemStack(equivalent).getBurnTime(event.getRecipeType()));
            }
        });
    }

    /** oak counterpart keyed by this pack's wood item. */
    public static Map<net.minecraft.world.item.Item, net.minecraft.world.item.Item> counterparts() {
        // LinkedHashMap keeps insertion order, so iterating the result follows the listing below,
        // overgrown willow entries first and then ash willow.
        Map<net.minecraft.world.item.Item, net.minecraft.world.item.Item> result = new LinkedHashMap<>();

        result.put(ModBlocks.OVERGROWN_WILLOW_PLANKS_ITEM, Items.OAK_PLANKS);
        result.put(ModBlocks.OVERGROWN_WILLOW_LOG_ITEM, Items.OAK_LOG);
        result.put(ModBlocks.OVERGROWN_WILLOW_WOOD_ITEM, Items.OAK_WOOD);
        result.put(ModBlocks.OVERGROWN_WILLOW_STAIRS_ITEM, Items.OAK_STAIRS);
        result.put(ModBlocks.OVERGROWN_WILLOW_SLAB_ITEM, Items.OAK_SLAB);
        result.put(ModBlocks.OVERGROWN_WILLOW_FENCE_ITEM, Items.OAK_FENCE);
        result.put(ModBlocks.OVERGROWN_WILLOW_FENCE_GATE_ITEM, Items.OAK_FENCE_GATE);
        result.put(ModBlocks.OVERGROWN_WILLOW_DOOR_ITEM, Items.OAK_DOOR);
        result.put(ModBlocks.OVERGROWN_WILLOW_TRAPDOOR_ITEM, Items.OAK_TRAPDOOR);
        result.put(ModBlocks.OVERGROWN_WILLOW_PRESSURE_PLATE_ITEM, Items.OAK_PRESSURE_PLATE);
        result.put(ModBlocks.OVERGROWN_WILLOW_BUTTON_ITEM, Items.OAK_BUTTON);
        // Both saplings map to the oak sapling, so several keys can share one value; their keys
        // differ, so neither entry replaces the other.
        result.put(ModBlocks.OVERGROWN_WILLOW_SAPLING_ITEM, Items.OAK_SAPLING);
        result.put(ModBlocks.ASH_WILLOW_SAPLING_ITEM, Items.OAK_SAPLING);
        result.put(ModBlocks.STRIPPED_OVERGROWN_WILLOW_LOG_ITEM, Items.STRIPPED_OAK_LOG);
        result.put(ModBlocks.STRIPPED_OVERGROWN_WILLOW_WOOD_ITEM, Items.STRIPPED_OAK_WOOD);
        result.put(ModBlocks.OVERGROWN_WILLOW_SIGN_ITEM, Items.OAK_SIGN);
        result.put(ModBlocks.OVERGROWN_WILLOW_HANGING_SIGN_ITEM, Items.OAK_HANGING_SIGN);
        result.put(ModItems.OVERGROWN_WILLOW_BOAT, Items.OAK_BOAT);
        result.put(ModItems.OVERGROWN_WILLOW_CHEST_BOAT, Items.OAK_CHEST_BOAT);

        // The ash willow set mirrors the overgrown set except for its sapling, which is already
        // listed above.
        result.put(ModBlocks.ASH_WILLOW_PLANKS_ITEM, Items.OAK_PLANKS);
        result.put(ModBlocks.ASH_WILLOW_LOG_ITEM, Items.OAK_LOG);
        result.put(ModBlocks.ASH_WILLOW_WOOD_ITEM, Items.OAK_WOOD);
        result.put(ModBlocks.ASH_WILLOW_STAIRS_ITEM, Items.OAK_STAIRS);
        result.put(ModBlocks.ASH_WILLOW_SLAB_ITEM, Items.OAK_SLAB);
        result.put(ModBlocks.ASH_WILLOW_FENCE_ITEM, Items.OAK_FENCE);
        result.put(ModBlocks.ASH_WILLOW_FENCE_GATE_ITEM, Items.OAK_FENCE_GATE);
        result.put(ModBlocks.ASH_WILLOW_DOOR_ITEM, Items.OAK_DOOR);
        result.put(ModBlocks.ASH_WILLOW_TRAPDOOR_ITEM, Items.OAK_TRAPDOOR);
        result.put(ModBlocks.ASH_WILLOW_PRESSURE_PLATE_ITEM, Items.OAK_PRESSURE_PLATE);
        result.put(ModBlocks.ASH_WILLOW_BUTTON_ITEM, Items.OAK_BUTTON);
        result.put(ModBlocks.STRIPPED_ASH_WILLOW_LOG_ITEM, Items.STRIPPED_OAK_LOG);
        result.put(ModBlocks.STRIPPED_ASH_WILLOW_WOOD_ITEM, Items.STRIPPED_OAK_WOOD);
        result.put(ModBlocks.ASH_WILLOW_SIGN_ITEM, Items.OAK_SIGN);
        result.put(ModBlocks.ASH_WILLOW_HANGING_SIGN_ITEM, Items.OAK_HANGING_SIGN);
        result.put(ModItems.ASH_WILLOW_BOAT, Items.OAK_BOAT);
        result.put(ModItems.ASH_WILLOW_CHEST_BOAT, Items.OAK_CHEST_BOAT);
        return result;
    }
}
