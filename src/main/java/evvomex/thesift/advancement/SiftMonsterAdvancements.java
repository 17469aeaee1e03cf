/*
 * Rewrites the loaded vanilla kill_a_mob and kill_all_mobs advancement JSON to include kills of
 * six of the mod's creatures. Each advancement is deep-copied and given a player_killed_entity
 * criterion per creature whose key is not already present. For kill_all_mobs each new criterion
 * becomes its own required group, so every creature must be killed. For kill_a_mob the new keys
 * are appended to every existing group, so one kill of any of them satisfies the whole
 * advancement. A copied map is always returned, even when neither advancement was found.
 */
package evvomex.thesift.advancement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public final class SiftMonsterAdvancements {
   private SiftMonsterAdvancements() {
   }

   public static Map<ResourceLocation, JsonElement> extend(Map<ResourceLocation, JsonElement> loadedAdvancements) {
      Map<ResourceLocation, JsonElement> map = new HashMap<>(loadedAdvancements);
      for (String advancementPath : List.of("adventure/kill_a_mob", "adventure/kill_all_mobs")) {
         ResourceLocation advancementId = ResourceLocation.fromNamespaceAndPath("minecraft", advancementPath);
         if (!loadedAdvancements.containsKey(advancementId) || !loadedAdvancements.get(advancementId).isJsonObject()) {
            continue;
         }

         JsonObject advancement = loadedAdvancements.get(advancementId).getAsJsonObject().deepCopy();
         JsonObject criteria = advancement.getAsJsonObject("criteria");
         if (criteria == null) {
            continue;
         }
         // When requirements are absent, every criterion is required on its own, so that is made
         // explicit before groups are edited.
         JsonArray requirements = advancement.has("requirements") ? advancement.getAsJsonArray("requirements") : new JsonArray();
         if (!advancement.has("requirements")) {
            for (String key : criteria.keySet()) {
               JsonArray group = new JsonArray();
               group.add(key);
               requirements.add(group);
            }
         }
         boolean killAll = advancementPath.endsWith("kill_all_mobs");
         JsonArray optionalGroup = new JsonArray();
         for (String entity : List.of("dark_sniffer", "seedling", "nester", "pollinator", "stalker", "scavenger")) {
            String key = "the_sift:" + entity;
            // Keys already in criteria are skipped and so are left out of the optional group as
            // well.
            if (criteria.has(key)) {
               continue;
            }

            JsonObject kill = new JsonObject();
            kill.addProperty("trigger", "minecraft:player_killed_entity");
            JsonObject entityPredicate = new JsonObject();
            entityPredicate.addProperty("type", key);
            JsonObject conditions = new JsonObject();
            conditions.add("entity", entityPredicate);
            kill.add("conditions", conditions);
            criteria.add(key, kill);

            if (killAll) {
               JsonArray group = new JsonArray();
               group.add(key);
               requirements.add(group);
            } else {
               optionalGroup.add(key);
            }
         }
         if (!killAll) {
            // Groups are alternatives within themselves: [[a, b]] becomes [[a, b,
            // the_sift:dark_sniffer, ...]], so killing one new creature fulfils each group.
            for (JsonElement requirementElement : requirements) {
               JsonArray group = requirementElement.getAsJsonArray();
               for (JsonElement optional : optionalGroup) {
                  group.add(optional);
               }
            }
         }
         advancement.add("requirements", requirements);
         map.put(advancementId, advancement);
      }
      return map;
   }
}
