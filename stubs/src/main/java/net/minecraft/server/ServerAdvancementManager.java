// Stand-in for Minecraft.
package net.minecraft.server;

import com.google.gson.JsonElement;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, AdvancementHolder> advancements = new LinkedHashMap<>();
    /**
     * A bad entry throws here; Minecraft logs and skips it and also builds the advancement tree.
     */
    public void apply(Map<ResourceLocation, JsonElement> map, ResourceManager resources, ProfilerFiller profiler) { advancements.clear(); map.forEach((id, json) -> advancements.put(id, new AdvancementHolder(id, Advancement.fromJson(json.getAsJsonObject())))); }
    public AdvancementHolder get(ResourceLocation id) { return advancements.get(id); }
    public Collection<AdvancementHolder> getAllAdvancements() { return advancements.values(); }
}
