/*
 * Builds the mod's standalone items as static fields. Each goes through item(), which queues it
 * with ModRegistration under the_sift and returns it at once, so the field holds it immediately.
 * The helpers egg, food and boat fix the registry name and properties for their families.
 * ThrownProjectileItem is given a factory that makes its projectile. ModBlocks and ModEntities
 * fields are read during initialisation, so those classes load with this one. The empty init only
 * forces that loading.
 */
package evvomex.thesift.item;

import java.util.function.Supplier;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.entity.ModEntities;
import evvomex.thesift.platform.ModRegistration;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.food.Foods;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;

/** The mod's items that are not block items of ModBlocks. */
public final class ModItems {
    /**
     * 432 durability, shown with the epic rarity.
     */
    public static final Item MONARCH_ELYTRA = item("monarch_elytra", new ElytraItem(new Item.Properties().durability(432).rarity(Rarity.EPIC)));
    public static final Item SIFTER_CAP = item("sifter_cap", new SifterCapItem(new Item.Properties()));
    /**
     * ItemNameBlockItem places the block but keeps the item's own name, so the seeds plant the
     * sculkflower.
     */
    public static final Item SCULKFLOWER_SEEDS = item("sculkflower_seeds", new ItemNameBlockItem(ModBlocks.SCULKFLOWER, new Item.Properties()));
    /**
     * Eaten with the sweet berries' food values, and also places the bush.
     */
    public static final Item BLUBBY_BERRIES = item("blubby_berries", new ItemNameBlockItem(ModBlocks.BLUBBY_BERRIES_BUSH, new Item.Properties().food(Foods.SWEET_BERRIES)));
    /**
     * The factory ignores the stack and has the entity type create a fresh pollinator projectile
     * in the given level.
     */
    public static final Item POLLINATOR_DROOL = item("pollinator_drool", new ThrownProjectileItem(new Item.Properties().stacksTo(16), (level, stack) -> ModEntities.POLLINATOR_PROJECTILE.create(level)));
    /**
     * Thrown as a vanilla snowball entity that carries this stack as its item.
     */
    public static final Item ICHOR_SNOWBALL = item("ichor_snowball", new ThrownProjectileItem(new Item.Properties().stacksTo(16), ModItems::snowball));
    /**
     * The slabber, nuzzle and sifter meats reuse mutton's raw and cooked food values.
     */
    public static final Item RAW_SLABBER_MEAT = food("raw_slabber_meat", Foods.MUTTON);
    public static final Item COOKED_SLABBER_MEAT = food("cooked_slabber_meat", Foods.COOKED_MUTTON);
    public static final Item RAW_NUZZLE_MEAT = food("raw_nuzzle_meat", Foods.MUTTON);
    public static final Item COOKED_NUZZLE_MEAT = food("cooked_nuzzle_meat", Foods.COOKED_MUTTON);
    public static final Item RAW_SIFTER_MEAT = food("raw_sifter_meat", Foods.MUTTON);
    public static final Item COOKED_SIFTER_MEAT = food("cooked_sifter_meat", Foods.COOKED_MUTTON);
    /**
     * Each egg registers as <mob>_spawn_egg, for example seedling_spawn_egg.
     */
    public static final Item SEEDLING_SPAWN_EGG = egg("seedling", ModEntities.SEEDLING);
    public static final Item NESTER_SPAWN_EGG = egg("nester", ModEntities.NESTER);
    public static final Item SLABBER_SPAWN_EGG = egg("slabber", ModEntities.SLABBER);
    public static final Item NUZZLE_SPAWN_EGG = egg("nuzzle", ModEntities.NUZZLE);
    public static final Item STALKER_SPAWN_EGG = egg("stalker", ModEntities.STALKER);
    public static final Item SCAVENGER_SPAWN_EGG = egg("scavenger", ModEntities.SCAVENGER);
    public static final Item POLLINATOR_SPAWN_EGG = egg("pollinator", ModEntities.POLLINATOR);
    public static final Item ECHO_GOLEM_SPAWN_EGG = egg("echo_golem", ModEntities.ECHO_GOLEM);
    public static final Item DARK_SNIFFER_SPAWN_EGG = egg("dark_sniffer", ModEntities.DARK_SNIFFER);
    public static final Item SINGER_SPAWN_EGG = egg("singer", ModEntities.SINGER);
    /**
     * The entity type is passed as a supplier. ModEntities' field is therefore read only when a
     * boat is placed, not while this item is built.
     */
    public static final Item OVERGROWN_WILLOW_BOAT = boat("overgrown_willow_boat", () -> ModEntities.OVERGROWN_WILLOW_BOAT);
    public static final Item OVERGROWN_WILLOW_CHEST_BOAT = boat("overgrown_willow_chest_boat", () -> ModEntities.OVERGROWN_WILLOW_CHEST_BOAT);
    public static final Item ASH_WILLOW_BOAT = boat("ash_willow_boat", () -> ModEntities.ASH_WILLOW_BOAT);
    public static final Item ASH_WILLOW_CHEST_BOAT = boat("ash_willow_chest_boat", () -> ModEntities.ASH_WILLOW_CHEST_BOAT);

    private ModItems() {}

    public static void init() {
    }

    /**
     * Package-private so other item classes here, such as BlubItems, register the same way.
     */
    static Item item(String name, Item item) { return ModRegistration.register(BuiltInRegistries.ITEM, name, item); }

    /**
     * Both egg colours are 0xFFFFFF. The type must be a Mob type.
     */
    static Item egg(String mob, EntityType<? extends Mob> type) { return item(mob + "_spawn_egg", new SpawnEggItem(type, 0xFFFFFF, 0xFFFFFF, new Item.Properties())); }

    private static Item food(String name, FoodProperties food) { return item(name, new Item(new Item.Properties().food(food))); }

    /**
     * Boats stack to one.
     */
    private static Item boat(String name, Supplier<? extends EntityType<? extends Boat>> type) { return item(name, new WillowBoatItem(type, new Item.Properties().stacksTo(1))); }

    /**
     * Used as the ichor snowball's factory. setItem makes the thrown entity carry the stack that
     * was thrown.
     */
    private static Snowball snowball(Level level, ItemStack stack) {
        Snowball snowball = new Snowball(EntityType.SNOWBALL, level);
        snowball.setItem(stack);
        return snowball;
    }
}
