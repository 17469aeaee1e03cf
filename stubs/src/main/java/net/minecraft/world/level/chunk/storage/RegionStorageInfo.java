// Stand-in for Minecraft's RegionStorageInfo: names which region storage a chunk was read from.
package net.minecraft.world.level.chunk.storage;

import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public record RegionStorageInfo(String level, ResourceKey<Level> dimension, String type) {
}
