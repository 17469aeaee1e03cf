/*
 * Rewrites the loaded vanilla balanced-diet advancement JSON so that eating seven of the mod's
 * foods also counts. It deep-copies that advancement, adds a consume_item criterion for each food
 * not already present, and adds a single-key requirement group for each one, so every food is
 * required. If the advancement is missing or not a JSON object, the input map is returned
 * unchanged; otherwise a new map holding the edited copy is returned.
 */
package evvomex.thesift.advancement;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public final class SiftBalancedDiet {
   private SiftBalancedDiet() {
   }

   public static Map<ResourceLocation, JsonElement> extend(Map<ResourceLocation, JsonElement> loadedAdvancements) {
      ResourceLocation balancedDietId = ResourceLocation.fromNamespaceAndPath("minecraft", "husbandry/balanced_diet");
      if (loadedAdvancements.containsKey(balancedDietId) && loadedAdvancements.get(balancedDietId).isJsonObject()) {
         // Works on a deep copy so the caller's loaded JSON stays untouched.
         JsonObject balancedDiet = loadedAdvancements.get(balancedDietId).getAsJsonObject().deepCopy();
         JsonObject criteria = balancedDiet.getAsJsonObject("criteria");
         JsonArray requirements = balancedDiet.has("requirements") ? balancedDiet.getAsJsonArray("requirements") : new JsonArray();
         // Without explicit requirements every criterion is required on its own, so spell that out.
         if (!balancedDiet.has("requirements")) {
            for (String key : criteria.keySet()) {
               JsonArray group = new JsonArray();
               group.add(key);
               requirements.add(group);
            }
         }
         for (String item : new String[]{"raw_slabber_meat", "cooked_slabber_meat", "raw_nuzzle_meat", "cooked_nuzzle_meat", "raw_sifter_meat", "cooked_sifter_meat", "blubby_berries"}) {
            String key = "the_sift:" + item;
            // An existing criterion with this key is kept as is, and no second requirement group
            // is added for it.
            if (criteria.has(key)) {
               continue;
            }

            JsonObject consumeItem = new JsonObject();
            consumeItem.addProperty("trigger", "minecraft:consume_item");
            JsonObject itemPredicate = new JsonObject();
            itemPredicate.addProperty("items", key);
            JsonObject conditions = new JsonObject();
            conditions.add("item", itemPredicate);
            consumeItem.add("conditions", conditions);
            criteria.add(key, consumeItem);

            JsonArray group = new JsonArray();
            group.add(key);
            requirements.add(group);
         }
         // Needed when the requirements array was created here, since it is not yet part of the
         // JSON.
         balancedDiet.add("requirements", requirements);
         // A fresh map is returned instead of changing the caller's map.
         Map<ResourceLocation, JsonElement> map = new HashMap<>(loadedAdvancements);
         map.put(balancedDietId, balancedDiet);
         return map;
      }
      return loadedAdvancements;
   }
}
