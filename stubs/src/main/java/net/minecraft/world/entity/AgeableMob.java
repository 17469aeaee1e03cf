// Stand-in for Minecraft's AgeableMob: a mob.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private static final EntityDataAccessor<Boolean> DATA_BABY_ID = SynchedEntityData.defineId(AgeableMob.class, EntityDataSerializers.BOOLEAN);
    protected int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }
    public abstract AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner);
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { super.defineSynchedData(builder); builder.define(DATA_BABY_ID, false); }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; if (isBaby() != age < 0) { entityData.set(DATA_BABY_ID, age < 0); refreshDimensions(); } }
    public void ageUp(int seconds) { if (age < 0) setAge(Math.min(0, age + seconds * 20)); }
    @Override public boolean isBaby() { return entityData.get(DATA_BABY_ID); }
    public void setBaby(boolean baby) { setAge(baby ? -24000 : 0); }
    @Override public void aiStep() { super.aiStep(); if (isAlive() && age != 0) setAge(age + (age < 0 ? 1 : -1)); }
    @Override public void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); tag.putInt("Age", age); }
    @Override public void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); setAge(tag.getInt("Age")); }
}
