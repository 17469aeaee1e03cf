// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.dispenser.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public class Items {
    public static final Item AIR = item("air"), OAK_PLANKS = fuel("oak_planks", 300), OAK_LOG = fuel("oak_log", 300), OAK_WOOD = fuel("oak_wood", 300),
            STRIPPED_OAK_LOG = fuel("stripped_oak_log", 300), STRIPPED_OAK_WOOD = fuel("stripped_oak_wood", 300), OAK_STAIRS = fuel("oak_stairs", 300), OAK_SLAB = fuel("oak_slab", 150),
            OAK_FENCE = fuel("oak_fence", 300), OAK_FENCE_GATE = fuel("oak_fence_gate", 300), OAK_DOOR = fuel("oak_door", 200), OAK_TRAPDOOR = fuel("oak_trapdoor", 300),
            OAK_PRESSURE_PLATE = fuel("oak_pressure_plate", 300), OAK_BUTTON = fuel("oak_button", 100), OAK_SAPLING = fuel("oak_sapling", 100), OAK_SIGN = fuel("oak_sign", 200),
            OAK_HANGING_SIGN = fuel("oak_hanging_sign", 800), OAK_BOAT = fuel("oak_boat", 1200), OAK_CHEST_BOAT = fuel("oak_chest_boat", 1200),
            WHEAT_SEEDS = item("wheat_seeds"), SWEET_BERRIES = item("sweet_berries"), ECHO_SHARD = item("echo_shard"), WHEAT = item("wheat"), CARROT = item("carrot"), TORCHFLOWER_SEEDS = item("torchflower_seeds"), SNOWBALL = item("snowball"), PAINTING = item("painting"),
            BUCKET = register("bucket", new BucketItem(Fluids.EMPTY, new Item.Properties().stacksTo(16))), WATER_BUCKET = register("water_bucket", new BucketItem(Fluids.WATER, new Item.Properties().stacksTo(1))), LEATHER_HELMET = register("leather_helmet", new ArmorItem(ArmorMaterials.LEATHER, ArmorItem.Type.HELMET, new Item.Properties().durability(55))),
            TOTEM_OF_UNDYING = register("totem_of_undying", new Item(new Item.Properties().stacksTo(1))), FILLED_MAP = register("filled_map", new MapItem(new Item.Properties())), ENCHANTED_BOOK = register("enchanted_book", new Item(new Item.Properties().stacksTo(1)));
    static { DispenserBlock.registerBehavior(WATER_BUCKET, new DefaultDispenseItemBehavior() { protected ItemStack execute(BlockSource s, ItemStack stack) {
        return ((DispensibleContainerItem) stack.getItem()).emptyContents(null, s.level(), s.pos().relative(s.state().getValue(DispenserBlock.FACING)), null, stack) ? new ItemStack(BUCKET) : super.execute(s, stack); } }); }
    private static Item register(String id, Item item) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(id), item); }
    private static Item item(String id) { return register(id, new Item(new Item.Properties())); }
    /**
     * Burn time is kept on the stub's own Item field, whereas the game looks fuel up in its
     * furnace fuel data.
     */
    private static Item fuel(String id, int ticks) { Item item = item(id); item.burnTime = ticks; return item; }
}
