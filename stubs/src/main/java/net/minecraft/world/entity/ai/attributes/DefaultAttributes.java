// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.sniffer.*;
import net.minecraft.world.entity.player.*;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(EntityType.PLAYER, Player.createAttributes().build(), EntityType.CHICKEN, Chicken.createAttributes().build(),
            EntityType.PIG, Pig.createAttributes().build(), EntityType.SHEEP, Sheep.createAttributes().build(), EntityType.SNIFFER, Sniffer.createAttributes().build()));
    /**
     * Only five types have suppliers here; others get null.
     */
    public static AttributeSupplier getSupplier(EntityType<?> type) { return SUPPLIERS.get(type); }
    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
