// Stand-in for Minecraft.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger {
    private final String id;
    SimpleCriterionTrigger(String id) { this.id = "minecraft:" + id; }
    /**
     * Awards only criteria that have no conditions, scanning every advancement; Minecraft tests
     * the conditions.
     */
    protected void trigger(ServerPlayer player) {
        for (AdvancementHolder h : player.getServer().getAdvancements().getAllAdvancements())
            h.value().criteria().forEach((c, json) -> { if (json.has("trigger") && id.equals(json.get("trigger").getAsString()) && !json.has("conditions")) player.getAdvancements().award(h, c); });
    }
}
