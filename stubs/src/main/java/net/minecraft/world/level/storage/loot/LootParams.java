// Stand-in for Minecraft's LootParams: the level and parameters a loot roll runs with.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public record LootParams(ServerLevel getLevel, Map<LootContextParam<?>, Object> params, float getLuck) {
    @SuppressWarnings("unchecked") public <T> T getParamOrNull(LootContextParam<T> p) { return (T) params.get(p); }

    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();
        public Builder(ServerLevel level) { this.level = level; }
        public <T> Builder withParameter(LootContextParam<T> p, T value) { params.put(p, value); return this; }
        public LootParams create(Object paramSet) { return new LootParams(level, params, 0); }
    }
}
