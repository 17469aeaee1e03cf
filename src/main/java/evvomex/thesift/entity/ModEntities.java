/*
 * Builds and registers the mod's entity types as this class's static fields initialize. It then
 * supplies the attribute sets and ground spawn rules that the loader asks for through events. Both
 * register overloads end at ModRegistration.register with builder.build(name). The short overload
 * sets only category and size, while the builder overload lets callers add eye height or fire
 * immunity. init has no body, but calling it loads the class and so runs every static
 * registration.
 */
package evvomex.thesift.entity;

import evvomex.thesift.platform.ModRegistration;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.sniffer.Sniffer;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

/** The mod's entity types, registered as {@code the_sift:<lower-case field name>}. */
public final class ModEntities {
    /**
     * The two floats are the bounding box width and height in blocks.
     */
    public static final EntityType<SingerEntity> SINGER =
            register("singer", SingerEntity::new, MobCategory.CREATURE, 0.7F, 1.2F);
    /**
     * Uses the MISC category, as vanilla golems do.
     */
    public static final EntityType<EchoGolemEntity> ECHO_GOLEM =
            register("echo_golem", EchoGolemEntity::new, MobCategory.MISC, 1.4F, 2.7F);
    /** A vanilla sniffer that SnifferInfectionMixin marks sculk infected. */
    public static final EntityType<Sniffer> DARK_SNIFFER =
            register("dark_sniffer", Sniffer::new, MobCategory.MONSTER, 1.9F, 1.75F);
    /**
     * BlubEntity.getBreedOffspring creates its young from this type.
     */
    public static final EntityType<BlubEntity> BLUB =
            register("blub", BlubEntity::new, MobCategory.CREATURE, 0.6F, 0.55F);
    public static final EntityType<SeedlingEntity> SEEDLING =
            register("seedling", SeedlingEntity::new, MobCategory.MONSTER, 0.6F, 1.3F);
    /**
     * Size and eye height come from constants on the entity class, so the type and the entity
     * share one set of values.
     */
    public static final EntityType<NesterEntity> NESTER =
            register("nester", EntityType.Builder.of(NesterEntity::new, MobCategory.MONSTER)
                .sized(NesterEntity.WIDTH, NesterEntity.HEIGHT).eyeHeight(NesterEntity.EYE_HEIGHT));
    public static final EntityType<SlabberEntity> SLABBER =
            register("slabber", SlabberEntity::new, MobCategory.CREATURE, 0.9F, 0.9F);
    public static final EntityType<NuzzleEntity> NUZZLE =
            register("nuzzle", EntityType.Builder.of(NuzzleEntity::new, MobCategory.CREATURE)
                .sized(NuzzleEntity.WIDTH, NuzzleEntity.HEIGHT).eyeHeight(NuzzleEntity.EYE_HEIGHT));
    public static final EntityType<StalkerEntity> STALKER =
            register("stalker", StalkerEntity::new, MobCategory.MONSTER, 0.7F, 1.9F);
    public static final EntityType<ScavengerEntity> SCAVENGER =
            register("scavenger", EntityType.Builder.of(ScavengerEntity::new, MobCategory.MONSTER)
                .sized(ScavengerEntity.WIDTH, ScavengerEntity.HEIGHT).eyeHeight(ScavengerEntity.EYE_HEIGHT));
    public static final EntityType<ScavengerProjectileEntity> SCAVENGER_PROJECTILE =
            register("scavenger_projectile", ScavengerProjectileEntity::new, MobCategory.MISC, 0.4F, 0.4F);
    /**
     * MONARCH and MONARCH_ECHO share class, size and fire immunity. MonarchEntity tells them apart
     * only by comparing its type with MONARCH_ECHO to pick the boss bar title.
     */
    public static final EntityType<MonarchEntity> MONARCH =
            register("monarch", EntityType.Builder.of(MonarchEntity::new, MobCategory.MONSTER)
                .sized(1.4F, 3.2F).fireImmune());
    public static final EntityType<MonarchEntity> MONARCH_ECHO =
            register("monarch_echo", EntityType.Builder.of(MonarchEntity::new, MobCategory.MONSTER)
                .sized(1.4F, 3.2F).fireImmune());
    /**
     * Both Monarch projectile types share one class. MonarchEntity.fireAt chooses between them per
     * shot, and the type marks a summon or an explosion.
     */
    public static final EntityType<MonarchProjectileEntity> MONARCH_SUMMON_PROJECTILE =
            register("monarch_summon_projectile", MonarchProjectileEntity::new, MobCategory.MISC, 0.6F, 0.6F);
    public static final EntityType<MonarchProjectileEntity> MONARCH_EXPLOSION_PROJECTILE =
            register("monarch_explosion_projectile", MonarchProjectileEntity::new, MobCategory.MISC, 0.6F, 0.6F);
    public static final EntityType<PollinatorEntity> POLLINATOR =
            register("pollinator", PollinatorEntity::new, MobCategory.MONSTER, 0.8F, 0.9F);
    public static final EntityType<PollinatorProjectileEntity> POLLINATOR_PROJECTILE =
            register("pollinator_projectile", PollinatorProjectileEntity::new, MobCategory.MISC, 0.3F, 0.3F);
    public static final EntityType<RiftEntity> RIFT =
            register("rift", EntityType.Builder.of(RiftEntity::new, MobCategory.MISC).sized(1.0F, 1.0F).fireImmune());
    /**
     * A fire-immune 0.5 block box for the short-lived MiniRiftEntity.
     */
    public static final EntityType<MiniRiftEntity> MINI_RIFT =
            register("mini_rift", EntityType.Builder.of(MiniRiftEntity::new, MobCategory.MISC)
                .sized(0.5F, 0.5F).fireImmune());
    public static final EntityType<SiftiteReturnEntity> SIFTITE_RETURN =
            register("siftite_return", SiftiteReturnEntity::new, MobCategory.MISC, 0.25F, 0.25F);
    /**
     * Boats go through boat(), which gives the vanilla boat size.
     */
    public static final EntityType<OvergrownWillowBoat> OVERGROWN_WILLOW_BOAT =
            boat("overgrown_willow_boat", OvergrownWillowBoat::new);
    public static final EntityType<OvergrownWillowChestBoat> OVERGROWN_WILLOW_CHEST_BOAT =
            boat("overgrown_willow_chest_boat", OvergrownWillowChestBoat::new);
    public static final EntityType<AshWillowBoat> ASH_WILLOW_BOAT = boat("ash_willow_boat", AshWillowBoat::new);
    public static final EntityType<AshWillowChestBoat> ASH_WILLOW_CHEST_BOAT =
            boat("ash_willow_chest_boat", AshWillowChestBoat::new);

    private ModEntities() {}

    /**
     * Has no body, but calling it forces class initialization, which registers every field above.
     */
    public static void init() {
    }

    private static <T extends Entity> EntityType<T> register(String name, EntityType.Builder<T> builder) {
        // build(name) uses the path as the type's id string, while the registry key adds the
        // "the_sift" namespace.
        return ModRegistration.register(BuiltInRegistries.ENTITY_TYPE,
                ResourceLocation.fromNamespaceAndPath("the_sift", name), builder.build(name));
    }

    private static <T extends Entity> EntityType<T> register(String name, EntityType.EntityFactory<T> factory,
            MobCategory category, float width, float height) {
        // Used for types that need nothing beyond a category and a size.
        return register(name, EntityType.Builder.of(factory, category).sized(width, height));
    }

    private static <T extends Entity> EntityType<T> boat(String name, EntityType.EntityFactory<T> factory) {
        // 1.375 by 0.5625 matches the vanilla boat box.
        return register(name, factory, MobCategory.MISC, 1.375F, 0.5625F);
    }

    /**
     * NeoForge needs an attribute set for every living entity type. Projectiles, rifts and boats
     * are left out because they are not living entities. DARK_SNIFFER takes vanilla sniffer
     * attributes and NUZZLE takes sheep attributes.
     */
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(SINGER, SingerEntity.createAttributes().build());
        event.put(ECHO_GOLEM, EchoGolemEntity.createAttributes().build());
        event.put(DARK_SNIFFER, Sniffer.createAttributes().build());
        event.put(BLUB, BlubEntity.createAttributes().build());
        event.put(SEEDLING, SeedlingEntity.createAttributes().build());
        event.put(NESTER, NesterEntity.createAttributes().build());
        event.put(SLABBER, SlabberEntity.createAttributes().build());
        event.put(NUZZLE, Sheep.createAttributes().build());
        event.put(STALKER, StalkerEntity.createAttributes().build());
        event.put(SCAVENGER, ScavengerEntity.createAttributes().build());
        event.put(MONARCH, MonarchEntity.createAttributes().build());
        // The echo gets the same attributes as the Monarch, 300 health included.
        event.put(MONARCH_ECHO, MonarchEntity.createAttributes().build());
        event.put(POLLINATOR, PollinatorEntity.createAttributes().build());
    }

    /** Natural spawns stand on the ground and pass their class's rule. */
    public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // Some types borrow another class's rule: POLLINATOR uses the seedling rule, BLUB the
        // slabber rule and DARK_SNIFFER the stalker rule. SINGER uses vanilla's generic mob rule.
        ground(event, SEEDLING, SeedlingEntity::checkSeedlingSpawnRules);
        ground(event, NESTER, NesterEntity::checkNesterSpawnRules);
        ground(event, POLLINATOR, SeedlingEntity::checkSeedlingSpawnRules);
        ground(event, SLABBER, SlabberEntity::checkSlabberSpawnRules);
        ground(event, NUZZLE, NuzzleEntity::checkNuzzleSpawnRules);
        ground(event, BLUB, SlabberEntity::checkSlabberSpawnRules);
        ground(event, STALKER, StalkerEntity::checkStalkerSpawnRules);
        ground(event, SCAVENGER, ScavengerEntity::checkScavengerSpawnRules);
        ground(event, DARK_SNIFFER, StalkerEntity::checkStalkerSpawnRules);
        ground(event, SINGER, Mob::checkMobSpawnRules);
    }

    private static <T extends Entity> void ground(RegisterSpawnPlacementsEvent event, EntityType<T> type,
            SpawnPlacements.SpawnPredicate<T> rule) {
        // REPLACE overrides any placement already registered for the type. MOTION_BLOCKING picks
        // the top surface that blocks movement or holds fluid as the spawn height.
        event.register(type, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING, rule,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }
}
