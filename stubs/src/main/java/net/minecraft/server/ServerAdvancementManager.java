// Stand-in for Minecraft's ServerAdvancementManager: the advancements the server loaded from data, by id.
package net.minecraft.server;

import com.google.gson.JsonElement;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;

public class ServerAdvancementManager {
    private Map<ResourceLocation, AdvancementHolder> advancements = Map.of();

    /** Replaces the loaded advancements with those built from the JSON map (advancement id to its JSON). */
    public void apply(Map<ResourceLocation, JsonElement> map, ResourceManager resources, ProfilerFiller profiler) {
        Map<ResourceLocation, AdvancementHolder> built = new LinkedHashMap<>();
        map.forEach((id, json) -> built.put(id, new AdvancementHolder(id, Advancement.fromJson(json.getAsJsonObject()))));
        advancements = built;
    }

    public AdvancementHolder get(ResourceLocation id) { return advancements.get(id); }
    public Collection<AdvancementHolder> getAllAdvancements() { return advancements.values(); }
}
