// Stand-in for Minecraft's CommonLevelAccessor: readable and writable level with entities.
package net.minecraft.world.level;

public interface CommonLevelAccessor extends EntityGetter, LevelReader, LevelWriter {
}
