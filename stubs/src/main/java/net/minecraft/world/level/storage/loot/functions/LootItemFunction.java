// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.functions;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public interface LootItemFunction extends BiFunction<ItemStack, LootContext, ItemStack> {
    LootItemFunctionType<? extends LootItemFunction> getType();
    default Set<LootContextParam<?>> getReferencedContextParams() { return Set.of(); }
}
