package evvomex.thesift.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/** The sculkers: stalkers, scavengers, both Monarchs and the projectiles they fire. */
public final class SculkerFamily {
    private SculkerFamily() {}

    public static boolean contains(Entity entity) {
        return entity instanceof StalkerEntity || entity instanceof ScavengerEntity || entity instanceof MonarchEntity
                || entity instanceof ScavengerProjectileEntity || entity instanceof MonarchProjectileEntity;
    }

    /** Sifters hunt any living sculker. */
    public static boolean isSifterEnemy(LivingEntity entity) { return entity.isAlive() && contains(entity); }
}
