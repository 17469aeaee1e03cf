// Stand-in for Minecraft's Attributes: the vanilla attributes used.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Attributes {
    public static final Holder<Attribute> ARMOR = register("generic.armor", 0, 0, 30), ATTACK_DAMAGE = register("generic.attack_damage", 2, 0, 2048), ATTACK_KNOCKBACK = register("generic.attack_knockback", 0, 0, 5),
            BLOCK_INTERACTION_RANGE = register("player.block_interaction_range", 4.5, 0, 64), FOLLOW_RANGE = register("generic.follow_range", 32, 0, 2048),
            GRAVITY = register("generic.gravity", 0.08, -1, 1), JUMP_STRENGTH = register("generic.jump_strength", 0.42, 0, 32), KNOCKBACK_RESISTANCE = register("generic.knockback_resistance", 0, 0, 1),
            MAX_HEALTH = register("generic.max_health", 20, 1, 1024), MOVEMENT_SPEED = register("generic.movement_speed", 0.7, 0, 1024),
            SAFE_FALL_DISTANCE = register("generic.safe_fall_distance", 3, -1024, 1024), STEP_HEIGHT = register("generic.step_height", 0.6, 0, 10);

    private static Holder<Attribute> register(String id, double def, double min, double max) {
        return Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, ResourceLocation.withDefaultNamespace(id), new RangedAttribute("attribute.name." + id, def, min, max));
    }
}
