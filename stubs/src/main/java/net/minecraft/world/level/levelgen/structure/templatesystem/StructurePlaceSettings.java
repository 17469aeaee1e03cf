// Stand-in for Minecraft's StructurePlaceSettings: processors and the box a template placement is limited to.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public class StructurePlaceSettings {
    private final List<StructureProcessor> processors = new ArrayList<>();
    private BoundingBox boundingBox;
    public StructurePlaceSettings addProcessor(StructureProcessor p) { processors.add(p); return this; }
    public List<StructureProcessor> getProcessors() { return processors; }
    public StructurePlaceSettings setBoundingBox(BoundingBox box) { boundingBox = box; return this; }
    public BoundingBox getBoundingBox() { return boundingBox; }
}
