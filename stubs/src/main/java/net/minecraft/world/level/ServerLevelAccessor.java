// Stand-in for Minecraft's ServerLevelAccessor: a level access that knows its server level.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
    ServerLevel getLevel();
    default void addFreshEntityWithPassengers(net.minecraft.world.entity.Entity entity) { entity.getSelfAndPassengers().forEach(this::addFreshEntity); }
}
