/*
 * Accessor mixin that reads a loot pool's entries and, through the @Mutable setter, replaces the
 * whole list. AncientCitySoulshaleLoot reads the list, appends to a copy and sets the copy back.
 */
package evvomex.thesift.mixin;

import java.util.List;

import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(LootPool.class)
public interface AncientCityPoolAccessor {
    @Accessor("entries")
    List<LootPoolEntryContainer> theSift$getEntries();

    @Accessor("entries")
    @Mutable
    void theSift$setEntries(List<LootPoolEntryContainer> entries);
}
