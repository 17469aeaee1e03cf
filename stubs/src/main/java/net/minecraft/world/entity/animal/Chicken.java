// Stand-in for Minecraft's Chicken: an animal bred.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Chicken extends Animal {
    public Chicken(EntityType<? extends Chicken> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder createAttributes() { return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 4).add(Attributes.MOVEMENT_SPEED, 0.25); }
    @Override public boolean isFood(ItemStack stack) { return stack.is(Items.WHEAT_SEEDS); }
    @Override public Chicken getBreedOffspring(ServerLevel level, AgeableMob partner) { return EntityType.CHICKEN.create(level); }
}
