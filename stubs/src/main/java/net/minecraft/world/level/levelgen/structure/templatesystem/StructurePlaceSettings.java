// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;
import net.minecraft.world.level.levelgen.structure.*;

/**
 * Holds only a box and processors, without Minecraft's rotation, mirror and other settings.
 */
public class StructurePlaceSettings {
    private final List<StructureProcessor> processors = new ArrayList<>();
    private BoundingBox boundingBox;
    public List<StructureProcessor> getProcessors() { return processors; }
    public StructurePlaceSettings setBoundingBox(BoundingBox box) { boundingBox = box; return this; }
    public BoundingBox getBoundingBox() { return boundingBox; }
}
