// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.entity.*;
import net.minecraft.world.phys.*;

public interface EntityGetter {
    List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter);
    <T extends Entity> List<T> getEntities(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> filter);
    List<? extends Player> players();
    default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) { return getEntities(EntityTypeTest.forClass(type), box, filter); }
    default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }
    default Player getNearestPlayer(double x, double y, double z, double dist, Predicate<Entity> filter) { return players().stream().filter(p -> (filter == null || filter.test(p)) && (dist < 0 || p.distanceToSqr(x, y, z) < dist * dist)).min(Comparator.comparingDouble(p -> p.distanceToSqr(x, y, z))).orElse(null); }
    /**
     * Here true keeps creative players and false drops them; Minecraft does the reverse, dropping
     * creative players only when true. Spectators are dropped either way.
     */
    default Player getNearestPlayer(double x, double y, double z, double dist, boolean creative) { return getNearestPlayer(x, y, z, dist, p -> !p.isSpectator() && (creative || !((Player) p).isCreative())); }
    default Player getNearestPlayer(Entity e, double dist) { return getNearestPlayer(e.getX(), e.getY(), e.getZ(), dist, false); }
    default Player getPlayerByUUID(UUID id) { return players().stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null); }
}
