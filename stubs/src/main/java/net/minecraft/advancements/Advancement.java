// Stand-in for Minecraft's Advancement: parent.
package net.minecraft.advancements;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public record Advancement(Optional<ResourceLocation> parent, Map<String, JsonObject> criteria, List<List<String>> requirements) {
    /** Reads advancement JSON; without "requirements" every criterion is its own group. */
    public static Advancement fromJson(JsonObject json) {
        Map<String, JsonObject> criteria = new LinkedHashMap<>();
        if (json.has("criteria")) json.getAsJsonObject("criteria").entrySet().forEach(e -> criteria.put(e.getKey(), e.getValue().getAsJsonObject()));
        List<List<String>> requirements = new ArrayList<>();
        if (json.has("requirements")) json.getAsJsonArray("requirements").forEach(g -> requirements.add(g.getAsJsonArray().asList().stream().map(JsonElement::getAsString).toList()));
        else criteria.keySet().forEach(c -> requirements.add(List.of(c)));
        return new Advancement(Optional.ofNullable(json.has("parent") ? ResourceLocation.parse(json.get("parent").getAsString()) : null), criteria, requirements);
    }
}
