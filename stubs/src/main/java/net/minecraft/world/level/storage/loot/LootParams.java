// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public record LootParams(ServerLevel getLevel, Map<LootContextParam<?>, Object> params, float getLuck) {
    @SuppressWarnings("unchecked") public <T> T getParamOrNull(LootContextParam<T> p) { return (T) params.get(p); }
}
