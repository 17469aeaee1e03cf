// Stand-in for Minecraft's PlayerAdvancements: one player's progress on each advancement, granted criterion by criterion.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;

public class PlayerAdvancements {
    private final Map<ResourceLocation, AdvancementProgress> progress = new HashMap<>();

    public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
        AdvancementProgress p = progress.computeIfAbsent(advancement.id(), id -> new AdvancementProgress());
        p.update(advancement.value());
        return p;
    }

    /** Grants one criterion; true when it was newly granted. */
    public boolean award(AdvancementHolder advancement, String criterion) { return getOrStartProgress(advancement).grantProgress(criterion); }
}
