// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.ResourceLocation;

public class PlayerAdvancements {
    private final Map<ResourceLocation, AdvancementProgress> progress = new HashMap<>();
    public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) { AdvancementProgress p = progress.computeIfAbsent(advancement.id(), id -> new AdvancementProgress()); p.update(advancement.value()); return p; }
    /**
     * Only records the criterion; Minecraft also grants rewards and announces completion.
     */
    public boolean award(AdvancementHolder advancement, String criterion) { return getOrStartProgress(advancement).grantProgress(criterion); }
}
