// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public record LootContext(LootParams params, RandomSource getRandom) {
    public ServerLevel getLevel() { return params.getLevel(); }
    public <T> T getParamOrNull(LootContextParam<T> p) { return params.getParamOrNull(p); }
}
