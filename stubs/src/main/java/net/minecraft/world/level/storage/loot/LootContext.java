// Stand-in for Minecraft's LootContext: one loot roll's parameters and random source.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public record LootContext(LootParams params, RandomSource getRandom) {
    public ServerLevel getLevel() { return params.getLevel(); }
    public <T> T getParamOrNull(LootContextParam<T> p) { return params.getParamOrNull(p); }
}
