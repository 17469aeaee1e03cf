// Stand-in for Minecraft's StructureProcessorType: the codec identity of a structure processor.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.*;

@FunctionalInterface
public interface StructureProcessorType<P extends StructureProcessor> {
    MapCodec<P> codec();
}
