// Stand-in for Minecraft.
package net.minecraft.advancements;

import com.google.gson.*;
import java.util.*;

/**
 * Keeps criteria as raw JSON and parses no trigger conditions.
 */
public record Advancement(Map<String, JsonObject> criteria, List<List<String>> requirements) {
    public static Advancement fromJson(JsonObject json) {
        Map<String, JsonObject> criteria = new LinkedHashMap<>(); List<List<String>> requirements = new ArrayList<>();
        if (json.has("criteria")) json.getAsJsonObject("criteria").entrySet().forEach(e -> criteria.put(e.getKey(), e.getValue().getAsJsonObject())); if (json.has("requirements")) json.getAsJsonArray("requirements").forEach(g -> requirements.add(g.getAsJsonArray().asList().stream().map(JsonElement::getAsString).toList()));
        else criteria.keySet().forEach(c -> requirements.add(List.of(c))); return new Advancement(criteria, requirements);
    }
}
