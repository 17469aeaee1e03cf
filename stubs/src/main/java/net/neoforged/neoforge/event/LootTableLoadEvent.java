// Stand-in for NeoForge.
package net.neoforged.neoforge.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.bus.api.*;

public class LootTableLoadEvent extends Event implements ICancellableEvent {
    private final ResourceLocation name;
    private final LootTable table;
    public LootTableLoadEvent(ResourceLocation name, LootTable table) { this.name = name; this.table = table; }
    public ResourceLocation getName() { return name; }
    public LootTable getTable() { return table; }
}
