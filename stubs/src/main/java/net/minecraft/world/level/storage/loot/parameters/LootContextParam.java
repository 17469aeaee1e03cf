// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.*;

public record LootContextParam<T>(ResourceLocation getName) {
}
