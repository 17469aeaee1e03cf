// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.*;

@FunctionalInterface
public interface StructureProcessorType<P extends StructureProcessor> {
    MapCodec<P> codec();
}
