// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
public interface ItemPropertyFunction { float call(ItemStack stack, ClientLevel level, LivingEntity entity, int seed); }
