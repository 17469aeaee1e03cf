// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Holder.Reference<Item> builtInRegistryHolder = BuiltInRegistries.ITEM.createIntrusiveHolder(this);
    final Map<DataComponentType<?>, Object> components;
    int burnTime;
    public Item(Properties p) { components = Map.copyOf(p.components); }
    public Item asItem() { return this; }
    public Holder.Reference<Item> builtInRegistryHolder() { return builtInRegistryHolder; }
    public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
    protected static BlockHitResult getPlayerPOVHitResult(Level level, Player player, ClipContext.Fluid fluid) { Vec3 eye = player.getEyePosition(); return level.clip(new ClipContext(eye, eye.add(player.getLookAngle().scale(player.blockInteractionRange())), ClipContext.Block.OUTLINE, fluid, player)); }
    public int getBurnTime(ItemStack stack, RecipeType<?> type) { return burnTime; }
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) { return false; }
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) { return false; }
    public ResourceLocation getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, ArmorMaterial.Layer layer, boolean innerModel) { return null; }
    public static class Properties {
        final Map<DataComponentType<?>, Object> components = new HashMap<>();
        /**
         * Ignored here; Minecraft stores it as the max stack size component.
         */
        public Properties stacksTo(int n) { return this; }
        /**
         * Minecraft also forces a max stack size of 1 here.
         */
        public Properties durability(int d) { components.put(DataComponents.MAX_DAMAGE, d); components.put(DataComponents.DAMAGE, 0); return this; }
        /**
         * Ignored here; Minecraft records a food component.
         */
        public Properties food(FoodProperties food) { return this; }
        /**
         * Ignored here; Minecraft sets the rarity component.
         */
        public Properties rarity(Rarity r) { return this; }
        /**
         * Ignored here; Minecraft sets the crafting remainder item.
         */
        public Properties craftRemainder(Item item) { return this; }
    }
}
