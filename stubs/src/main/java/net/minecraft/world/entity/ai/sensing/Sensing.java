// Stand-in for Minecraft's Sensing: a mob's line-of-sight checks.
package net.minecraft.world.entity.ai.sensing;

import java.util.*;
import net.minecraft.world.entity.*;

public class Sensing {
    private final Mob mob;
    private final Map<Integer, Boolean> seen = new HashMap<>();
    public Sensing(Mob mob) { this.mob = mob; }
    public void tick() { seen.clear(); }
    public boolean hasLineOfSight(Entity e) { return seen.computeIfAbsent(e.getId(), id -> mob.hasLineOfSight(e)); }
}
