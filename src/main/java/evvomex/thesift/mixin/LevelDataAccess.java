/*
 * Generates a setter for Level's levelData field. @Mutable removes its final modifier, so the
 * setter can swap in another WritableLevelData after construction.
 */
package evvomex.thesift.mixin;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.WritableLevelData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Replaces a level's final level data. */
@Mixin(Level.class)
public interface LevelDataAccess {
    @Accessor("levelData") @Mutable
    void theSift$setLevelData(WritableLevelData levelData);
}
