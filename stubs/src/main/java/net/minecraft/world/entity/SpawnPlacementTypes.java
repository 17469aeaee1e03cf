// Stand-in for Minecraft's SpawnPlacementTypes: on the ground or anywhere.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;

public interface SpawnPlacementTypes {
    SpawnPlacementType NO_RESTRICTIONS = (level, pos, type) -> true;
    SpawnPlacementType ON_GROUND = (level, pos, type) -> level.getBlockState(pos.below()).isFaceSturdy(level, pos.below(), Direction.UP) && level.getBlockState(pos).getCollisionShape(level, pos).isEmpty();
}
