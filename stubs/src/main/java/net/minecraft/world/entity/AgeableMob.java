// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.server.level.*;
import net.minecraft.world.level.*;

public abstract class AgeableMob extends PathfinderMob {
    protected int age;
    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }
    /**
     * Makes a mob of this type; Minecraft leaves this abstract for each mob.
     */
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) { return (AgeableMob) getType().create(level); }
    public int getAge() { return age; }
    public void setAge(int age) { boolean baby = isBaby(); this.age = age; if (baby != isBaby()) refreshDimensions(); }
    public void ageUp(int seconds) { if (age < 0) setAge(Math.min(0, age + seconds * 20)); }
    public boolean isBaby() { return age < 0; }
    public void setBaby(boolean baby) { setAge(baby ? -24000 : 0); }
    public void aiStep() { super.aiStep(); if (isAlive() && age != 0) setAge(age + (age < 0 ? 1 : -1)); }
}
