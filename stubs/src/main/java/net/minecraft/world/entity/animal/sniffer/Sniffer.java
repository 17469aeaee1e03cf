// Stand-in for Minecraft.
package net.minecraft.world.entity.animal.sniffer;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * No sniffing, digging or brain logic here, unlike Minecraft.
 */
public class Sniffer extends Animal {
    public Sniffer(EntityType<? extends Animal> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder createAttributes() { return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.MAX_HEALTH, 14); }
    public boolean isFood(ItemStack stack) { return stack.is(Items.TORCHFLOWER_SEEDS); }
}
