// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.sniffer.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.entity.*;
import net.minecraft.world.level.storage.loot.*;

public class EntityType<T extends Entity> implements EntityTypeTest<Entity, T> {
    public static final EntityType<Chicken> CHICKEN = register("chicken", Builder.of(Chicken::new, MobCategory.CREATURE).sized(0.4F, 0.7F).eyeHeight(0.644F));
    public static final EntityType<Pig> PIG = register("pig", Builder.of(Pig::new, MobCategory.CREATURE).sized(0.9F, 0.9F));
    public static final EntityType<Sheep> SHEEP = register("sheep", Builder.of(Sheep::new, MobCategory.CREATURE).sized(0.9F, 1.3F).eyeHeight(1.235F));
    public static final EntityType<Sniffer> SNIFFER = register("sniffer", Builder.of(Sniffer::new, MobCategory.CREATURE).sized(1.9F, 1.75F));
    public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F));
    public static final EntityType<Arrow> ARROW = register("arrow", Builder.of(Arrow::new, MobCategory.MISC).sized(0.5F, 0.5F));
    public static final EntityType<Snowball> SNOWBALL = register("snowball", Builder.of(Snowball::new, MobCategory.MISC).sized(0.25F, 0.25F));
    public static final EntityType<Player> PLAYER = register("player", Builder.<Player>of((t, l) -> null, MobCategory.MISC).sized(0.6F, 1.8F).eyeHeight(1.62F));
    private final Holder.Reference<EntityType<?>> builtInRegistryHolder = BuiltInRegistries.ENTITY_TYPE.createIntrusiveHolder(this);
    private final EntityFactory<T> factory;
    private final EntityDimensions dimensions;
    private final boolean fireImmune;
    /**
     * The category argument is ignored; Minecraft stores it per type.
     */
    public EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean fireImmune) { this.factory = factory; this.dimensions = dimensions; this.fireImmune = fireImmune; }
    private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) { return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(id), builder.build(id)); }
    public static ResourceLocation getKey(EntityType<?> type) { return BuiltInRegistries.ENTITY_TYPE.getKey(type); }
    /**
     * Only copies the custom name; Minecraft also applies the stack's entity data.
     */
    public static <T extends Entity> Consumer<T> createDefaultStackConfig(ServerLevel level, ItemStack stack, Player player) { return e -> { if (stack.has(DataComponents.CUSTOM_NAME)) e.setCustomName(stack.get(DataComponents.CUSTOM_NAME)); }; }
    public T create(Level level) { return factory.create(this, level); }
    /**
     * offsetY and offsetYMore are ignored; Minecraft raises the spawn position by the block's
     * collision height.
     */
    public T spawn(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType reason, boolean offsetY, boolean offsetYMore) {
        T e = create(level); e.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, Mth.wrapDegrees(level.random.nextFloat() * 360), 0); if (e instanceof Mob mob) { mob.yHeadRot = mob.yBodyRot = mob.getYRot(); mob.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), reason, null); }
        if (stack != null) createDefaultStackConfig(level, stack, player).accept(e); return level.addFreshEntity(e) ? e : null;
    }
    public T tryCast(Entity e) { return e.getType() == this ? (T) e : null; }
    public Holder.Reference<EntityType<?>> builtInRegistryHolder() { return builtInRegistryHolder; }
    public EntityDimensions getDimensions() { return dimensions; }
    public float getWidth() { return dimensions.width(); }
    public boolean fireImmune() { return fireImmune; }
    public Component getDescription() { ResourceLocation k = getKey(this); return Component.translatable("entity." + k.getNamespace() + "." + k.getPath()); }
    public ResourceKey<LootTable> getDefaultLootTable() { ResourceLocation k = getKey(this); return ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath(k.getNamespace(), "entities/" + k.getPath())); }
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory; private EntityDimensions dimensions = EntityDimensions.scalable(0.6F, 1.8F); private boolean fireImmune;
        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> sized(float w, float h) { dimensions = EntityDimensions.scalable(w, h); return this; }
        public Builder<T> eyeHeight(float h) { dimensions = dimensions.withEyeHeight(h); return this; }
        public Builder<T> fireImmune() { fireImmune = true; return this; }
        public EntityType<T> build(String id) { return new EntityType<>(factory, null, dimensions, fireImmune); }
    }
}
