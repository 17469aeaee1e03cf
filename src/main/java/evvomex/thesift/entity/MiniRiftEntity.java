/*
 * A non-colliding, gravity-free entity that lives 60 ticks and gives the renderer an opening
 * scale. The scale grows over the first 15 ticks, holds at full size, and shrinks over the last
 * 15. The server removes the entity at the end. A synced background variant, stored under
 * "BackgroundVariant", is the only value kept in the save tag.
 */
package evvomex.thesift.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A small rift that lives 60 ticks, opening and closing over 15. */
public class MiniRiftEntity extends Entity {
    private static final int LIFETIME = 60;
    private static final EntityDataAccessor<Integer> BACKGROUND_VARIANT =
            SynchedEntityData.defineId(MiniRiftEntity.class, EntityDataSerializers.INT);
    /**
     * Counts the ticks lived. tick increments it and getOpenScale reads it.
     */
    private int age;

    public MiniRiftEntity(EntityType<? extends MiniRiftEntity> type, Level level) {
        super(type, level);
        this.noPhysics = true;
        this.setNoGravity(true);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) { builder.define(BACKGROUND_VARIANT, 0); }

    public int getBackgroundVariant() { return entityData.get(BACKGROUND_VARIANT); }

    public float getOpenScale(float partialTick) {
        float t = age + partialTick;
        // Example: at t 7.5 the scale is 7.5/15 = 0.5. At t 30 it is min(30, 30)/15 = 2, which is
        // clamped to 1. At t 52.5 it is min(52.5, 7.5)/15 = 0.5.
        return Mth.clamp(Math.min(t, LIFETIME - t) / 15, 0.0F, 1.0F);
    }

    @Override
    public void tick() {
        super.tick();
        // Age is counted on both sides, but only the server discards the entity, and the client
        // copy is removed through the server.
        if (++age >= LIFETIME && !level().isClientSide()) discard();
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) { entityData.set(BACKGROUND_VARIANT, tag.getInt("BackgroundVariant")); }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) { tag.putInt("BackgroundVariant", getBackgroundVariant()); }
}
