// Stand-in for Minecraft's Item (plus NeoForge's item hooks): a kind of item and its use behaviour.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.*;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Holder.Reference<Item> builtInRegistryHolder = BuiltInRegistries.ITEM.createIntrusiveHolder(this);
    final Map<DataComponentType<?>, Object> components;
    private final int maxStackSize;
    private final FoodProperties food;
    private final Rarity rarity;
    int burnTime;

    public Item(Properties p) { components = Map.copyOf(p.components); maxStackSize = p.maxStackSize; food = p.food; rarity = p.rarity; }
    public static Item byBlock(Block block) { return BY_BLOCK.getOrDefault(block, Items.AIR); }
    @Override public Item asItem() { return this; }
    public Holder.Reference<Item> builtInRegistryHolder() { return builtInRegistryHolder; }
    public int getMaxStackSize() { return maxStackSize; }
    public Rarity getRarity() { return rarity; }
    public FoodProperties getFoodProperties(ItemStack stack, LivingEntity entity) { return food; }
    public String getDescriptionId() { ResourceLocation k = BuiltInRegistries.ITEM.getKey(this); return "item." + k.getNamespace() + "." + k.getPath(); }
    public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId()); }
    @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
    protected static BlockHitResult getPlayerPOVHitResult(Level level, Player player, ClipContext.Fluid fluid) {
        Vec3 eye = player.getEyePosition();
        return level.clip(new ClipContext(eye, eye.add(player.getLookAngle().scale(player.blockInteractionRange())), ClipContext.Block.OUTLINE, fluid, player));
    }

    // NeoForge IItemExtension hooks
    public int getBurnTime(ItemStack stack, RecipeType<?> type) { return burnTime; }
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) { return false; }
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) { return false; }
    public ResourceLocation getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, ArmorMaterial.Layer layer, boolean innerModel) { return null; }

    public static class Properties {
        final Map<DataComponentType<?>, Object> components = new HashMap<>();
        int maxStackSize = 64;
        FoodProperties food;
        Rarity rarity = Rarity.COMMON;

        public Properties stacksTo(int n) { maxStackSize = n; return this; }
        public Properties durability(int d) { maxStackSize = 1; components.put(DataComponents.MAX_DAMAGE, d); components.put(DataComponents.DAMAGE, 0); return this; }
        public Properties food(FoodProperties food) { this.food = food; return this; }
        public Properties rarity(Rarity r) { rarity = r; return this; }
    }
}
