// Stand-in for Minecraft's EntityGetter: entity queries of a level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
    List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter);
    <T extends Entity> List<T> getEntities(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> filter);
    List<? extends Player> players();
    default List<Entity> getEntities(Entity except, AABB box) { return getEntities(except, box, e -> true); }
    default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) { return getEntities(EntityTypeTest.forClass(type), box, filter); }
    default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }
    default Player getNearestPlayer(double x, double y, double z, double dist, Predicate<Entity> filter) {
        return players().stream().filter(p -> (filter == null || filter.test(p)) && (dist < 0 || p.distanceToSqr(x, y, z) < dist * dist))
                .min(Comparator.comparingDouble(p -> p.distanceToSqr(x, y, z))).orElse(null);
    }
    default Player getNearestPlayer(double x, double y, double z, double dist, boolean creative) { return getNearestPlayer(x, y, z, dist, p -> !p.isSpectator() && (creative || !((Player) p).isCreative())); }
    default Player getNearestPlayer(Entity e, double dist) { return getNearestPlayer(e.getX(), e.getY(), e.getZ(), dist, false); }
    default boolean hasNearbyAlivePlayer(double x, double y, double z, double dist) { return getNearestPlayer(x, y, z, dist, p -> !p.isSpectator() && p.isAlive()) != null; }
    default Player getNearestPlayer(TargetingConditions cond, LivingEntity from) { return getNearestPlayer(cond, from, from.getX(), from.getY(), from.getZ()); }
    default Player getNearestPlayer(TargetingConditions cond, LivingEntity from, double x, double y, double z) { return getNearestEntity(players(), cond, from, x, y, z); }
    default <T extends LivingEntity> T getNearestEntity(Class<? extends T> type, TargetingConditions cond, LivingEntity from, double x, double y, double z, AABB box) { return getNearestEntity(getEntitiesOfClass(type, box), cond, from, x, y, z); }
    default <T extends LivingEntity> T getNearestEntity(List<? extends T> list, TargetingConditions cond, LivingEntity from, double x, double y, double z) {
        return list.stream().filter(e -> cond.test(from, e)).min(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).orElse(null);
    }
    default Player getPlayerByUUID(UUID id) { return players().stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null); }
}
