// Stand-in for Minecraft's LootItemFunctionType: the codec identity of a loot function.
package net.minecraft.world.level.storage.loot.functions;

import com.mojang.serialization.*;

public record LootItemFunctionType<T extends LootItemFunction>(MapCodec<T> codec) {
}
