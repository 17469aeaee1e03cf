// Stand-in for Minecraft.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.*;

public interface CollisionContext {
    static CollisionContext empty() { return new EntityCollisionContext(null); }
    static CollisionContext of(Entity entity) { return new EntityCollisionContext(entity); }
}
