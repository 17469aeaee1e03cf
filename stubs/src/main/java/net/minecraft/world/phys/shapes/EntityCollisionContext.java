// Stand-in for Minecraft.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.*;

public record EntityCollisionContext(Entity getEntity) implements CollisionContext {
}
