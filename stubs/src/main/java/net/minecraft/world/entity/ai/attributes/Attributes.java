// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Attributes {
    public static final Holder<Attribute> ARMOR = register("generic.armor", 0), ATTACK_DAMAGE = register("generic.attack_damage", 2), ATTACK_KNOCKBACK = register("generic.attack_knockback", 0), BLOCK_INTERACTION_RANGE = register("player.block_interaction_range", 4.5),
            FOLLOW_RANGE = register("generic.follow_range", 32), GRAVITY = register("generic.gravity", 0.08), JUMP_STRENGTH = register("generic.jump_strength", 0.42), KNOCKBACK_RESISTANCE = register("generic.knockback_resistance", 0),
            MAX_HEALTH = register("generic.max_health", 20), MOVEMENT_SPEED = register("generic.movement_speed", 0.7), STEP_HEIGHT = register("generic.step_height", 0.6);
    /**
     * Values are unbounded; Minecraft's ranged attributes clamp them, such as movement speed to
     * 0..1024.
     */
    private static Holder<Attribute> register(String id, double def) { return Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, ResourceLocation.withDefaultNamespace(id), new Attribute(id, def)); }
}
