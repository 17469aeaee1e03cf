// Stand-in for Minecraft's AbstractGolem: a built creature.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class AbstractGolem extends PathfinderMob {
    protected AbstractGolem(EntityType<? extends AbstractGolem> type, Level level) { super(type, level); }
    @Override public boolean removeWhenFarAway(double d) { return false; }
}
