// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.functions;

import com.mojang.serialization.*;

public record LootItemFunctionType<T extends LootItemFunction>(MapCodec<T> codec) {
}
