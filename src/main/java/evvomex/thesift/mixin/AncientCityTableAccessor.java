/*
 * Accessor mixin exposing a loot table's pools, which AncientCitySoulshaleLoot uses to reach the
 * ancient city chest's first pool.
 */
package evvomex.thesift.mixin;

import java.util.List;

import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(LootTable.class)
public interface AncientCityTableAccessor {
    @Accessor("pools")
    List<LootPool> theSift$getPools();
}
