// Stand-in for Minecraft's DefaultAttributes: each living type's attribute supplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.sniffer.Sniffer;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(EntityType.PLAYER, Player.createAttributes().build(), EntityType.CHICKEN, Chicken.createAttributes().build(),
            EntityType.PIG, Pig.createAttributes().build(), EntityType.SHEEP, Sheep.createAttributes().build(), EntityType.SNIFFER, Sniffer.createAttributes().build()));

    public static AttributeSupplier getSupplier(EntityType<?> type) { return Objects.requireNonNull(SUPPLIERS.get(type), () -> "No attributes registered for " + type); }
    /** Records a type's attributes; the stand-in loader calls it for each EntityAttributeCreationEvent entry. */
    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
