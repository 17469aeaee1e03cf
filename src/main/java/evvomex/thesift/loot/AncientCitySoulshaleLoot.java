/*
 * Adds the chiseled soulshale item as a weight-3 entry to the ancient city chest loot table as it
 * loads. The two accessor mixins expose the table's pools and the first pool's entries, and only
 * that first pool is changed.
 */
package evvomex.thesift.loot;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.mixin.AncientCityPoolAccessor;
import evvomex.thesift.mixin.AncientCityTableAccessor;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.neoforged.neoforge.event.LootTableLoadEvent;

public final class AncientCitySoulshaleLoot {
    private AncientCitySoulshaleLoot() {
    }

    public static void onLoad(LootTableLoadEvent event) {
        if (!event.getName().toString().equals("minecraft:chests/ancient_city")) {
            return;
        }

        var pools = ((AncientCityTableAccessor) event.getTable()).theSift$getPools();
        if (pools.isEmpty()) {
            return;
        }

        AncientCityPoolAccessor pool = (AncientCityPoolAccessor) pools.get(0);
        // A copy gets the new entry and is then set back, so the pool's existing list object is
        // not modified in place.
        var entries = new java.util.ArrayList<>(pool.theSift$getEntries());
        entries.add(LootItem.lootTableItem(ModBlocks.CHISELED_SOULSHALE_ITEM).setWeight(3).build());
        pool.theSift$setEntries(entries);
    }
}
