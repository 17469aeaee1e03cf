// Stand-in for Minecraft's Pig: an animal bred.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Pig extends Animal {
    public Pig(EntityType<? extends Pig> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder createAttributes() { return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 10).add(Attributes.MOVEMENT_SPEED, 0.25); }
    @Override public boolean isFood(ItemStack stack) { return stack.is(Items.CARROT); }
    @Override public Pig getBreedOffspring(ServerLevel level, AgeableMob partner) { return EntityType.PIG.create(level); }
}
