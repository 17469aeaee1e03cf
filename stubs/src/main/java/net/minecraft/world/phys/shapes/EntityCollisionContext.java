// Stand-in for Minecraft's EntityCollisionContext: a collision context carrying an entity (or none).
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.Entity;

public record EntityCollisionContext(Entity getEntity) implements CollisionContext {
}
