// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public interface DamageTypes {
    ResourceKey<DamageType> GENERIC_KILL = key("generic_kill"), FELL_OUT_OF_WORLD = key("out_of_world"), MAGIC = key("magic"), INDIRECT_MAGIC = key("indirect_magic"),
            MOB_ATTACK = key("mob_attack"), PLAYER_ATTACK = key("player_attack"), ARROW = key("arrow"), THROWN = key("thrown"), MOB_PROJECTILE = key("mob_projectile");
    private static ResourceKey<DamageType> key(String id) { return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(id)); }
}
