/*
 * A thrown projectile shown as an echo shard; it runs the base impact handling and is then removed
 * on the server.
 */
package evvomex.thesift.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

/** A thrown echo shard, gone when it hits something. */
public final class SiftiteReturnEntity extends ThrowableItemProjectile {
    public SiftiteReturnEntity(EntityType<? extends SiftiteReturnEntity> type, Level level) { super(type, level); }

    @Override
    protected Item getDefaultItem() { return Items.ECHO_SHARD; }

    @Override
    protected void onHit(HitResult hit) {
        super.onHit(hit);
        // The server alone removes it; the base hit handling above still runs on both sides first.
        if (!this.level().isClientSide()) this.discard();
    }
}
