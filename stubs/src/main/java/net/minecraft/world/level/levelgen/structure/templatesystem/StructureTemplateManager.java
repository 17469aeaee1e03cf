// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;
import net.minecraft.resources.*;

public class StructureTemplateManager {
    private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();
    public StructureTemplate getOrCreate(ResourceLocation id) { return templates.computeIfAbsent(id, k -> new StructureTemplate()); }
    /**
     * Finds only templates made by getOrCreate; Minecraft also loads them from data.
     */
    public Optional<StructureTemplate> get(ResourceLocation id) { return Optional.ofNullable(templates.get(id)); }
}
