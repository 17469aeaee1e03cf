// Stand-in for Minecraft's EntityType: factory.
package net.minecraft.world.entity;

import java.util.Optional;
import java.util.function.Consumer;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.sniffer.Sniffer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.storage.loot.LootTable;

public class EntityType<T extends Entity> implements EntityTypeTest<Entity, T> {
    public static final EntityType<Chicken> CHICKEN = register("chicken", Builder.of(Chicken::new, MobCategory.CREATURE).sized(0.4F, 0.7F).eyeHeight(0.644F));
    public static final EntityType<Pig> PIG = register("pig", Builder.of(Pig::new, MobCategory.CREATURE).sized(0.9F, 0.9F));
    public static final EntityType<Sheep> SHEEP = register("sheep", Builder.of(Sheep::new, MobCategory.CREATURE).sized(0.9F, 1.3F).eyeHeight(1.235F));
    public static final EntityType<Sniffer> SNIFFER = register("sniffer", Builder.of(Sniffer::new, MobCategory.CREATURE).sized(1.9F, 1.75F));
    public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F));
    public static final EntityType<Arrow> ARROW = register("arrow", Builder.<Arrow>of(Arrow::new, MobCategory.MISC).sized(0.5F, 0.5F));
    public static final EntityType<Snowball> SNOWBALL = register("snowball", Builder.<Snowball>of(Snowball::new, MobCategory.MISC).sized(0.25F, 0.25F));
    public static final EntityType<Player> PLAYER = register("player", Builder.<Player>of((t, l) -> null, MobCategory.MISC).sized(0.6F, 1.8F).eyeHeight(1.62F));

    private final Holder.Reference<EntityType<?>> builtInRegistryHolder = BuiltInRegistries.ENTITY_TYPE.createIntrusiveHolder(this);
    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;
    private final boolean fireImmune;

    public EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean fireImmune) { this.factory = factory; this.category = category; this.dimensions = dimensions; this.fireImmune = fireImmune; }
    private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) { return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(id), builder.build(id)); }
    public static ResourceLocation getKey(EntityType<?> type) { return BuiltInRegistries.ENTITY_TYPE.getKey(type); }
    public static Optional<EntityType<?>> byString(String id) { ResourceLocation rl = ResourceLocation.tryParse(id); return rl != null && BuiltInRegistries.ENTITY_TYPE.containsKey(rl) ? Optional.of(BuiltInRegistries.ENTITY_TYPE.get(rl)) : Optional.empty(); }
    /** Creates and loads an entity from saved data naming its type under "id". */
    public static Optional<Entity> create(CompoundTag tag, Level level) { return byString(tag.getString("id")).map(t -> t.create(level)).map(e -> { e.load(tag); return e; }); }
    /** Applies a spawning stack's custom name and entity data to the new entity. */
    public static <T extends Entity> Consumer<T> createDefaultStackConfig(ServerLevel level, ItemStack stack, Player player) {
        return e -> {
            Component name = stack.get(DataComponents.CUSTOM_NAME);
            if (name != null) e.setCustomName(name);
            CustomData data = stack.get(DataComponents.ENTITY_DATA);
            if (data == null) return;
            CompoundTag t = e.saveWithoutId(new CompoundTag()), d = data.copyTag();
            java.util.UUID id = e.getUUID();
            d.getAllKeys().forEach(k -> t.put(k, d.get(k)));
            e.load(t); e.setUUID(id);
        };
    }

    public T create(Level level) { return factory.create(this, level); }
    public T spawn(ServerLevel level, BlockPos pos, MobSpawnType reason) { return spawn(level, null, null, pos, reason, false, false); }
    /** Creates the entity at the block (custom name and entity data from the stack), finalizes a mob's spawn and adds it to the level. */
    public T spawn(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType reason, boolean offsetY, boolean offsetYMore) {
        T e = create(level);
        if (e == null) return null;
        e.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, Mth.wrapDegrees(level.random.nextFloat() * 360), 0);
        if (e instanceof Mob mob) { mob.yHeadRot = mob.yBodyRot = mob.getYRot(); mob.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), reason, null); }
        if (stack != null) createDefaultStackConfig(level, stack, player).accept(e);
        return level.addFreshEntity(e) ? e : null;
    }

    @SuppressWarnings("unchecked")
    @Override public T tryCast(Entity e) { return e.getType() == this ? (T) e : null; }
    @Override public Class<? extends Entity> getBaseClass() { return Entity.class; }
    public Holder.Reference<EntityType<?>> builtInRegistryHolder() { return builtInRegistryHolder; }
    public EntityDimensions getDimensions() { return dimensions; }
    public float getWidth() { return dimensions.width(); }
    public float getHeight() { return dimensions.height(); }
    public boolean fireImmune() { return fireImmune; }
    public String getDescriptionId() { ResourceLocation k = getKey(this); return "entity." + k.getNamespace() + "." + k.getPath(); }
    public Component getDescription() { return Component.translatable(getDescriptionId()); }
    public ResourceKey<LootTable> getDefaultLootTable() { ResourceLocation k = getKey(this); return ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath(k.getNamespace(), "entities/" + k.getPath())); }
    @Override public String toString() { return "EntityType[" + getKey(this) + "]"; }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = EntityDimensions.scalable(0.6F, 1.8F);
        private boolean fireImmune;

        private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
        public Builder<T> sized(float w, float h) { dimensions = EntityDimensions.scalable(w, h); return this; }
        public Builder<T> eyeHeight(float h) { dimensions = dimensions.withEyeHeight(h); return this; }
        public Builder<T> fireImmune() { fireImmune = true; return this; }
        public EntityType<T> build(String id) { return new EntityType<>(factory, category, dimensions, fireImmune); }
    }
}
