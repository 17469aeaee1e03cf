/*
 * Adds registry aliases so that older ids resolve to current entries, for the block, entity type,
 * item and sound event registries only. Every current the_sift id containing soulshale gets its
 * grimstone spelling as an alias. Each registry then gets its own fixed renames. Only the sound
 * registry reaches the final loop, because the other three return earlier.
 */
package evvomex.thesift.compat;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Aliases from older resource ids to the current ones. */
public final class SeedlingIdMigration {
    private SeedlingIdMigration() {}

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("the_sift", path);
    }

    /** Registers old block, entity, item and sound ids as aliases of their current names. */
    public static void registerAliases(RegisterEvent event) {
        if (!event.getRegistryKey().equals(Registries.BLOCK)
                && !event.getRegistryKey().equals(Registries.ENTITY_TYPE)
                && !event.getRegistryKey().equals(Registries.ITEM)
                && !event.getRegistryKey().equals(Registries.SOUND_EVENT)) {
            return;
        }
        Registry<?> registry = event.getRegistry();
        // The loop walks a copy of the key set that is taken before any alias is added.
        for (ResourceLocation current : List.copyOf(registry.keySet())) {
            if (current.getNamespace().equals("the_sift") && current.getPath().contains("soulshale")) {
                registry.addAlias(id(current.getPath().replace("soulshale", "grimstone")), current);
            }
        }
        if (event.getRegistryKey().equals(Registries.BLOCK)) {
            registry.addAlias(id("overgrown_lotus"), id("blue_saucer_bloom"));
            return;
        }
        if (event.getRegistryKey().equals(Registries.ENTITY_TYPE)) {
            registry.addAlias(id("sifter"), id("seedling"));
            return;
        }
        if (event.getRegistryKey().equals(Registries.ITEM)) {
            // The old portal item id resolves to air.
            registry.addAlias(id("sift_portal"), ResourceLocation.fromNamespaceAndPath("minecraft", "air"));
            registry.addAlias(id("sifter_spawn_egg"), id("seedling_spawn_egg"));
            registry.addAlias(id("overgrown_lotus"), id("blue_saucer_bloom"));
            return;
        }
        for (String sound : new String[]{"ambient", "hurt", "death", "step", "attack"}) {
            // For example, entity.sifter.hurt becomes an alias of entity.seedling.hurt.
            registry.addAlias(id("entity.sifter." + sound), id("entity.seedling." + sound));
        }
    }
}
