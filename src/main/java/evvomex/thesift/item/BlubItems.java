/*
 * Creates the Blub spawn egg through ModItems.egg and queues it when the class loads. init is
 * empty and only triggers that loading.
 */
package evvomex.thesift.item;

import evvomex.thesift.entity.ModEntities;

import net.minecraft.world.item.Item;

/** The Blub's spawn egg, {@code the_sift:blub_spawn_egg}. */
public final class BlubItems {
    public static final Item BLUB_SPAWN_EGG = ModItems.egg("blub", ModEntities.BLUB);

    private BlubItems() {}

    public static void init() {
    }
}
