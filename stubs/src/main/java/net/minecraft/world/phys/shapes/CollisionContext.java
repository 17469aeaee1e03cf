// Stand-in for Minecraft's CollisionContext: who is asking for a block's shape.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.Entity;

public interface CollisionContext {
    static CollisionContext empty() { return new EntityCollisionContext(null); }
    static CollisionContext of(Entity entity) { return new EntityCollisionContext(entity); }
}
