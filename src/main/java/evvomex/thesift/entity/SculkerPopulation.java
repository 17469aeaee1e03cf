package evvomex.thesift.entity;

import net.minecraft.world.entity.Mob;

/** Thins out crowds of sculkers that no player is around to meet. */
public final class SculkerPopulation {
    private SculkerPopulation() {}

    /** Removes and returns true for a mob that is not persistent, with no player within 32 blocks and over six living sculkers within 16. */
    public static boolean despawnCrowded(Mob mob) {
        if (mob.isPersistenceRequired() || mob.level().getNearestPlayer(mob, 32.0) != null) return false;
        int crowd = mob.level().getEntitiesOfClass(Mob.class, mob.getBoundingBox().inflate(16.0),
                other -> other != mob && other.isAlive() && SculkerFamily.contains(other)).size();
        if (crowd <= 6) return false;
        mob.discard();
        return true;
    }
}
