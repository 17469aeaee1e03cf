// Stand-in for Minecraft's SpawnPlacementType: where an entity type may be placed when spawning.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;

public interface SpawnPlacementType { boolean isSpawnPositionOk(LevelReader level, BlockPos pos, EntityType<?> type); }
